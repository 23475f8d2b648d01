/*
 * A string-keyed map whose add puts one entry and returns the same map, so calls can be chained.
 */
package com.health.ziyang.service.data.http.request;

import java.util.HashMap;

public class ApiParameterRequest extends HashMap<String, Object> {

    public ApiParameterRequest add(String key, Object value) {
        this.put(key, value);
        return this;
    }
}
