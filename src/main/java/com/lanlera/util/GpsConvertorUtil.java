/*
 * Converts a point between the three systems by always passing through GCJ-02. toGcj first brings
 * the input into GCJ-02; the target is then reached by returning that point as it is, applying
 * gcjToBd, or undoing the shift with gcjToGps. Coordinates come in and go out as text, so input
 * that does not parse yields empty strings rather than an exception. gpsToGcj leaves points
 * outside the rough China box untouched, which makes gcjToGps the identity there as well.
 */
package com.lanlera.util;

import android.content.Context;

/**
 * Offline conversion between the coordinate systems the app meets: GPS (WGS-84), GCJ-02 (the
 * national map datum, used by AMap and Google's China maps) and BD-09 (Baidu's). Points outside
 * China are not shifted, as the datums agree there.
 */
public class GpsConvertorUtil {
    /**
     * Codes for fromType and toType. Any other value counts as GCJ on input, so no shift is
     * applied, and as GPS on output.
     */
    public static final int TYPE_GPS = 1;
    public static final int TYPE_GCJ = 2;
    public static final int TYPE_BAIDU = 3;

    /**
     * The ellipsoid's semi-major axis in metres and its eccentricity squared, which gpsToGcj uses
     * to turn metre offsets into degrees.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    /**
     * Pi scaled by 3000/180; BD-09 uses it in its small sine and cosine perturbations.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Converts the point (x = longitude, y = latitude) from one system to another.
     * @return {longitude, latitude}; {"", ""} when the input is not a number
     */
    public static String[] changeXYOffline(String x, String y, int fromType, int toType, Context context) {
        try {
            // Every route passes through GCJ-02, so GPS to Baidu means gpsToGcj followed by
            // gcjToBd.
            double[] gcj = toGcj(Double.parseDouble(x), Double.parseDouble(y), fromType);
            double[] out;
            if (toType == TYPE_GCJ) {
                out = gcj;
            } else if (toType == TYPE_BAIDU) {
                out = gcjToBd(gcj[0], gcj[1]);
            } else {
                out = gcjToGps(gcj[0], gcj[1]);
            }
            // String.valueOf gives Java's shortest double text, e.g. 116.40387, or scientific
            // notation for values below 0.001.
            return new String[]{String.valueOf(out[0]), String.valueOf(out[1])};
        } catch (NumberFormatException e) {
            return new String[]{"", ""};
        }
    }

    /**
     * Baidu (BD-09) to AMap (GCJ-02).
     * @return {longitude, latitude}; {"", ""} when the input is not a number
     */
    public static String[] baiduToGaoDe(String bdLat, String bdLng) {
        try {
            // The parameters come latitude first, but bdToGcj takes longitude first and the result
            // is {longitude, latitude}, so the order flips between input and output.
            double[] gcj = bdToGcj(Double.parseDouble(bdLng), Double.parseDouble(bdLat));
            return new String[]{String.valueOf(gcj[0]), String.valueOf(gcj[1])};
        } catch (NumberFormatException e) {
            return new String[]{"", ""};
        }
    }

    private static double[] toGcj(double lng, double lat, int fromType) {
        if (fromType == TYPE_GPS) {
            return gpsToGcj(lng, lat);
        } else if (fromType == TYPE_BAIDU) {
            return bdToGcj(lng, lat);
        }
        return new double[]{lng, lat};
    }

    private static double[] gpsToGcj(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        // The offsets are evaluated relative to the point (105, 35) and come out in metres, which
        // the lines below scale into degrees.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // A(1-EE)/magic^1.5 is the meridian radius of curvature, so dLat·180/(M·π) converts metres
        // north into degrees of latitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        // A/sqrt(magic) is the prime-vertical radius; multiplied by cos φ it becomes the radius of
        // the parallel, which converts metres east into degrees of longitude.
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    /** Inverse of gpsToGcj to within a few decimetres: the shift barely changes over that distance. */
    private static double[] gcjToGps(double lng, double lat) {
        // Computes 2·p − gpsToGcj(p): the forward shift is evaluated at the GCJ point itself and
        // then subtracted once, with no iteration.
        double[] shifted = gpsToGcj(lng, lat);
        return new double[]{lng * 2 - shifted[0], lat * 2 - shifted[1]};
    }

    private static double[] gcjToBd(double lng, double lat) {
        // Works in polar form about the origin with tiny radius and angle perturbations, then adds
        // offsets of (0.0065, 0.006) degrees.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /**
     * Undoes gcjToBd in reverse order: the offsets come off first, then the perturbations, which
     * are evaluated at the de-offset point, so a round trip is close but not exact.
     */
    private static double[] bdToGcj(double lng, double lat) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    private static boolean outOfChina(double lng, double lat) {
        // A coarse box in degrees. For example, (2.35, 48.86) has lng below 72.004, so it is left
        // unshifted.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * Callers pass x = lng − 105 and y = lat − 35; the polynomial plus sine terms give the
     * northward offset in metres.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * The same shape as transformLat with its own coefficients, giving the eastward offset in
     * metres.
     */
    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
