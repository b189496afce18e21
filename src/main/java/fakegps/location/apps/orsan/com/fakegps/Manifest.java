/*
 * Holds permission name strings as constants so code can refer to them without repeating the
 * literal text.
 */
package fakegps.location.apps.orsan.com.fakegps;

public final class Manifest {

    public static final class permission {
        public static final String MAPS_RECEIVE = "com.testloginext.permission.MAPS_RECEIVE";
        public static final String C2D_MESSAGE = "com.orsanstudio.apps.maps.fakegps.permission.C2D_MESSAGE";
    }
}
