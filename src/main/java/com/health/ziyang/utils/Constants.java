/*
 * Empty holder class that declares no constants.
 */
package com.health.ziyang.utils;

public class Constants {

}
