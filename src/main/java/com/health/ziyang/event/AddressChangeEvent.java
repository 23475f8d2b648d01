/*
 * Carries the AddressEntity that a listener should treat as the changed address.
 */
package com.health.ziyang.event;

import com.health.ziyang.components.address.model.AddressEntity;

public class AddressChangeEvent {
    public AddressEntity address;

    public AddressChangeEvent(AddressEntity address) {
        this.address = address;
    }
}
