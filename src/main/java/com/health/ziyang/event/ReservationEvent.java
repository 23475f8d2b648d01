/*
 * Carries the id of the technician that a reservation is made with.
 */
package com.health.ziyang.event;

public class ReservationEvent {
    public String technicianId;
}
