// Stand-in for the ad service's Ad type, so that AdManager builds and runs; no ads are served.
package com.facebook.ads;

/**
 * Empty here, unlike the library's Ad, which declares destroy and getPlacementId.
 */
public interface Ad {
}
