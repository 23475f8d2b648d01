/*
 * Wraps a single AddressEntity in a public field set by the constructor.
 */
package com.health.ziyang.components.order.viewModel;

import com.health.ziyang.components.address.model.AddressEntity;

public class OrderAddressModel {

    public AddressEntity addressEntity;

    public OrderAddressModel(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }
}
