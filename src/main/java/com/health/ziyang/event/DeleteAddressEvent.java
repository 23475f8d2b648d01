/*
 * Carries the AddressEntity to be deleted, which is passed in through the constructor.
 */
package com.health.ziyang.event;

import com.health.ziyang.components.address.model.AddressEntity;

public class DeleteAddressEvent {
    public AddressEntity entity;

    public DeleteAddressEvent(AddressEntity entity) {
        this.entity = entity;
    }
}
