/*
 * Carries no data; its type alone signals a technician status change.
 */
package com.health.ziyang.event;

public class TechnicianStatusChangeEvent {
}
