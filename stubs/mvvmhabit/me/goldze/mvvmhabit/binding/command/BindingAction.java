// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.binding.command;

/** An action without an argument. */
public interface BindingAction {
    void call();
}
