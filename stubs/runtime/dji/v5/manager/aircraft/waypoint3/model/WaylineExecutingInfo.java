// Stand-in for the aircraft's SDK (DJI MSDK 5.18, wayline progress): the mission, wayline and waypoint flown.
package dji.v5.manager.aircraft.waypoint3.model;

public class WaylineExecutingInfo {
    private String missionFileName;
    private int waylineID;
    private int currentWaypointIndex;

    /** The stand-in's own constructor. */
    public WaylineExecutingInfo(String missionFileName, int waylineID, int currentWaypointIndex) {
        this.missionFileName = missionFileName;
        this.waylineID = waylineID;
        this.currentWaypointIndex = currentWaypointIndex;
    }

    public String getMissionFileName() {
        return missionFileName;
    }

    public int getWaylineID() {
        return waylineID;
    }

    public int getCurrentWaypointIndex() {
        return currentWaypointIndex;
    }
}
