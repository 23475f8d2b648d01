// Stand-in for the me.goldze.mvvmhabit MVVM library, which no registry here serves.
package me.goldze.mvvmhabit.base;

/** Base type of the data layer a view model holds as its model. */
public class BaseModel {
}
