package com.lanlera.util;

/**
 * Distances between GPS points.
 */
public class LocUtil {
    private static final double EARTH_RADIUS_KM = 6371.0088;

    /**
     * Great-circle distance in kilometres between (lat1, lng1) and (lat2, lng2), in degrees.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
