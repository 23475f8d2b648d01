/*
 * Carries the id of the project that a technician is chosen for.
 */
package com.health.ziyang.event;

public class ChooseTechnicianEvent {
    public String projectId;
}
