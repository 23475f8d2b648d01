// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.binding.command;

/** An action taking one argument. */
public interface BindingConsumer<T> {
    void call(T t);
}
