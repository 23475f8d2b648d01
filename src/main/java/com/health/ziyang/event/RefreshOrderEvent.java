/*
 * Carries no data; its type alone asks for orders to be refreshed.
 */
package com.health.ziyang.event;

public class RefreshOrderEvent {
}
