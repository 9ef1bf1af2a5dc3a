/*
 * Stand-in for the Baidu location SDK's BDLocationListener (a device and an outside service, not
 * served by the registries here): what LocationClient hands each location to.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
