/*
 * Stand-in for the Baidu location SDK's BDLocation (a device and an outside service, not served
 * by the registries here): the city and the address description of one location, null where
 * there is none.
 */
package com.baidu.location;

public class BDLocation {

    private final String city;
    private final String locationDescribe;

    BDLocation(String city, String locationDescribe) {
        this.city = city;
        this.locationDescribe = locationDescribe;
    }

    public String getCity() {
        return city;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
