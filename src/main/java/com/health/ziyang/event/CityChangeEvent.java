/*
 * Carries a CityResponse together with a scope string for a city change.
 */
package com.health.ziyang.event;

import com.health.ziyang.service.data.http.response.CityResponse;

public class CityChangeEvent {
    public CityResponse cityResponse;
    public String scope;
}
