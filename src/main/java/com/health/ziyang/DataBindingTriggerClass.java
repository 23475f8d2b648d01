/*
 * Empty public class that declares no fields, methods or explicit constructors.
 */
package com.health.ziyang;

public class DataBindingTriggerClass {
}
