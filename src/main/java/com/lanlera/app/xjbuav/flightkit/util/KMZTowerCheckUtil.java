/*
 * Builds a DJI WPML waypoint mission from a tower patrol path and packs it into a .kmz file.
 * createKml must run first: it sets the two static paths, writes waylines.wpml built by chatKml
 * from the path points, and writes a constant template.kml from createTemplateKml, both through
 * outputXmlFile. zipXML then reads those static paths and zips both files into one .kmz under the
 * app's waypoint directory, returning its path. Each point becomes a Placemark whose height is
 * relative to a given altitude, and points that carry camera settings also get yaw, gimbal-pitch
 * and photo actions.
 */
package com.lanlera.app.xjbuav.flightkit.util;

import android.os.Environment;
import android.util.Log;

import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.flightkit.FlyParamsSettings;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.v5.manager.aircraft.waypoint3.WPMZParserManager;
import dji.v5.utils.common.ContextUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * 用于输出kmz文件供大疆飞机起飞使用
 */
public class KMZTowerCheckUtil {

    /**
     * Combined with unzipChildDir as temp/wpmz/, which zipXML uses as the staging folder for the
     * .kmz under waypointPath.
     */
    private static String unzipDir = "wpmz/";
    private static String unzipChildDir = "temp/";
    private static String WAYPOINT_FILE_TAG = ".kmz";
    /**
     * Resolved once, when the class loads, from the application instance's external files
     * directory named waypoint.
     */
    private static final String waypointPath = MainApplication.getInstance().getExternalFilesDir("waypoint").getPath();
    /**
     * Set by createKml and read by zipXML; until createKml has run, both are empty, so zipXML
     * finds no waylines file and returns an empty string.
     */
    public static String waylinesPath = "";
    public static String templatePath = "";

    /**
     * progress is the index of the first path point to include, and dj_alt is the altitude
     * subtracted from every point's altitude. Both files go to the external storage root and
     * replace any files with the same names on each call.
     */
    public static void createKml(FlyParamsSettings settings
            , AutoPathBean autoPathBean, float dj_alt, int progress) {
        waylinesPath = new File(Environment.getExternalStorageDirectory().getPath(),
                "waylines.wpml").getPath();
        templatePath = new File(Environment.getExternalStorageDirectory().getPath(),
                "template.kml").getPath();
        Document waylinesFile = chatKml(settings, autoPathBean, dj_alt, progress);
        outputXmlFile(waylinesFile, waylinesPath);

        Document createKml = createTemplateKml();

        outputXmlFile(createKml, templatePath);
    }

    /**
     * Every value here is a constant, and nothing comes from the path or from FlyParamsSettings,
     * so the template always says speed 5 and global height 100.
     */
    private static Document createTemplateKml() {
        Document document = DocumentHelper.createDocument();
        Element kmlNode = document.addElement("kml", "http://www.opengis.net/kml/2.2");
        // Declaring the wpml prefix on the root lets every wpml:-prefixed element below bind to
        // the DJI namespace.
        kmlNode.addNamespace("wpml", "http://www.dji.com/wpmz/1.0.2");
        Element documentNode = kmlNode.addElement("Document");

        // Both timestamps are fixed text, so every generated template carries the same values.
        Element createTime = documentNode.addElement("wpml:createTime");
        createTime.addText("1677571461269");
        Element updateTime = documentNode.addElement("wpml:updateTime");
        updateTime.addText("1679212748532");
        Element missionConfig = documentNode.addElement("wpml:missionConfig");

        Element flyToWaylineMode = missionConfig.addElement("wpml:flyToWaylineMode");
        flyToWaylineMode.addText("safely");

        Element finishAction = missionConfig.addElement("wpml:finishAction");
        finishAction.addText("goHome");

        Element exitOnRCLost = missionConfig.addElement("wpml:exitOnRCLost");
        exitOnRCLost.addText("executeLostAction");

        Element executeRCLostAction = missionConfig.addElement("wpml:executeRCLostAction");
        executeRCLostAction.addText("goBack");
        Element takeOffSecurityHeight = missionConfig.addElement("wpml:takeOffSecurityHeight");
        takeOffSecurityHeight.addText("20");

        Element globalTransitionalSpeed = missionConfig.addElement("wpml:globalTransitionalSpeed");
        globalTransitionalSpeed.addText("5");

        Element droneInfo = missionConfig.addElement("wpml:droneInfo");
        Element droneEnumValue = droneInfo.addElement("wpml:droneEnumValue");
        droneEnumValue.addText("77");
        Element droneSubEnumValue = droneInfo.addElement("wpml:droneSubEnumValue");
        droneSubEnumValue.addText("1");

        Element payloadInfo = missionConfig.addElement("wpml:payloadInfo");
        Element payloadEnumValue = payloadInfo.addElement("wpml:payloadEnumValue");
        payloadEnumValue.addText("67");
        Element payloadSubEnumValue = payloadInfo.addElement("wpml:payloadSubEnumValue");
        payloadSubEnumValue.addText("0");
        Element payloadPositionIndex = payloadInfo.addElement("wpml:payloadPositionIndex");
        payloadPositionIndex.addText("0");

        Element folder = documentNode.addElement("Folder");
        Element templateType = folder.addElement("wpml:templateType");
        templateType.addText("waypoint");

        Element templateId = folder.addElement("wpml:templateId");
        templateId.addText("0");

        // WGS84 coordinates and heights relative to the start point match the waylines file, where
        // each height is the point altitude minus dj_alt.
        Element waylineCoordinateSysParam = folder.addElement("wpml:waylineCoordinateSysParam");

        Element coordinateMode = waylineCoordinateSysParam.addElement("wpml:coordinateMode");
        coordinateMode.addText("WGS84");
        Element heightMode = waylineCoordinateSysParam.addElement("wpml:heightMode");
        heightMode.addText("relativeToStartPoint");
        Element positioningType = waylineCoordinateSysParam.addElement("wpml:positioningType");
        positioningType.addText("GPS");

        Element autoFlightSpeed = folder.addElement("wpml:autoFlightSpeed");
        autoFlightSpeed.addText("5");
        Element globalHeight = folder.addElement("wpml:globalHeight");
        globalHeight.addText("100");
        Element caliFlightEnable = folder.addElement("wpml:caliFlightEnable");
        caliFlightEnable.addText("0");
        Element gimbalPitchMode = folder.addElement("wpml:gimbalPitchMode");
        gimbalPitchMode.addText("manual");


        return document;
    }
    /**
     * Mission settings mirror the template, except that RC loss makes the aircraft hover and both
     * transitional and auto flight speed come from settings.getAutoSpeed(); each waypoint's own
     * speed uses settings.getFlySpeed(). Points before progress are skipped, so the mission starts
     * at the point with index progress.
     */
    private static Document chatKml(FlyParamsSettings settings
            , AutoPathBean autoPathBean, float dj_alt, int progress) {
        Document document = DocumentHelper.createDocument();
        document.setXMLEncoding("UTF-8");
        Element kmlNode = document.addElement("kml", "http://www.opengis.net/kml/2.2");
        kmlNode.addNamespace("wpml", "http://www.dji.com/wpmz/1.0.2");
        Element documentNode = kmlNode.addElement("Document");

        Element missionConfig = documentNode.addElement("wpml:missionConfig");
        Element flyToWaylineModeNode = missionConfig.addElement("wpml:flyToWaylineMode");
        flyToWaylineModeNode.setText("safely");
        Element finishActionNode = missionConfig.addElement("wpml:finishAction");
        finishActionNode.setText("goHome");
        Element exitOnRCLostNode = missionConfig.addElement("wpml:exitOnRCLost");
        exitOnRCLostNode.setText("executeLostAction");
        Element executeRCLostActionNode = missionConfig.addElement("wpml:executeRCLostAction");
        executeRCLostActionNode.setText("hover");
        Element takeOffSecurityHeightNode = missionConfig.addElement("wpml:takeOffSecurityHeight");
        takeOffSecurityHeightNode.setText("20");
        Element globalTransitionalSpeedNode = missionConfig.addElement("wpml:globalTransitionalSpeed");
        globalTransitionalSpeedNode.setText(String.valueOf(settings.getAutoSpeed()));
        Element droneInfoNode = missionConfig.addElement("wpml:droneInfo");
        Element droneEnumValueNode = droneInfoNode.addElement("wpml:droneEnumValue");
        droneEnumValueNode.setText("77");
        Element droneSubEnumValueNode = droneInfoNode.addElement("wpml:droneSubEnumValue");
        droneSubEnumValueNode.setText("1");
        Element payloadInfoNode = missionConfig.addElement("wpml:payloadInfo");
        Element payloadEnumValueNode = payloadInfoNode.addElement("wpml:payloadEnumValue");
        payloadEnumValueNode.setText("67");
        Element payloadSubEnumValueNode = payloadInfoNode.addElement("wpml:payloadSubEnumValue");
        payloadSubEnumValueNode.setText("1");
        Element payloadPositionIndexNode = payloadInfoNode.addElement("wpml:payloadPositionIndex");
        payloadPositionIndexNode.setText("0");

        Element folderNode = documentNode.addElement("Folder");
        Element templateIdNode = folderNode.addElement("wpml:templateId");
        templateIdNode.setText("0");
        Element executeHeightModeNode = folderNode.addElement("wpml:executeHeightMode");
        executeHeightModeNode.setText("relativeToStartPoint");
        Element waylineIdNode = folderNode.addElement("wpml:waylineId");
        waylineIdNode.setText("0");
        Element autoFlightSpeedNode = folderNode.addElement("wpml:autoFlightSpeed");
        autoFlightSpeedNode.setText(String.valueOf(settings.getAutoSpeed()));

        // The path list must be non-null because size() is called on it; an empty list, or a
        // progress at or beyond its size, gives a Folder with no Placemark.
        List<AutoPathBean.TowersBean.PointListBean> autoPathBeanList = autoPathBean.getAutoPathBeanList();

        Log.d("position===", "初始progress==" + progress);

        // Counts from 0 independently of i, so waypoints are renumbered: with progress 3 and 5
        // points, list items 3 and 4 become wpml:index 0 and 1.
        int currentIndex = -1;
        for (int i = progress; i < autoPathBeanList.size(); i++) {
            currentIndex++;
            AutoPathBean.TowersBean.PointListBean pointListBean = autoPathBeanList.get(i);

            // Execute height is the point's altitude minus dj_alt, cast to float: altitude 120
            // with dj_alt 20 gives 100.0. A point below dj_alt gets a negative height.
            float flyHight = (float) (pointListBean.getAltitude() - dj_alt);
            // Latitude and longitude arrive as strings; malformed text throws
            // NumberFormatException and aborts the whole build. Coordinates are written longitude
            // first, as KML requires, for example "116.3,39.9".
            double lat = Double.parseDouble(pointListBean.getLatitude());
            String coordinates = Double.parseDouble(pointListBean.getLongitude()) + "," + lat;

            AutoPathBean.TowersBean.PointListBean.CameraSetListBean cameraSetListBean = null;

            // The first camera entry only decides whether this point gets heading, turn and action
            // elements.
            List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> cameraSetList = pointListBean.getCameraSetList();
            if (Utils.isNotNull(cameraSetList)) {
                cameraSetListBean = cameraSetList.get(0);
            }
            Element placemarkNode = folderNode.addElement("Placemark");
            Element pointNode = placemarkNode.addElement("Point");
            Element coordinatesNode = pointNode.addElement("coordinates");
            coordinatesNode.setText(coordinates);
            Element indexNode = placemarkNode.addElement("wpml:index");
            indexNode.setText(String.valueOf(currentIndex));
            Element executeHeightNode = placemarkNode.addElement("wpml:executeHeight");
            executeHeightNode.setText(String.valueOf(flyHight));
            Element waypointSpeedNode = placemarkNode.addElement("wpml:waypointSpeed");
            // Every placemark gets the same fly speed; there is no per-point speed.
            waypointSpeedNode.setText(String.valueOf(settings.getFlySpeed()));

            // Points without camera settings become plain fly-through placemarks, with no heading
            // or turn parameters and no actions.
            if (cameraSetListBean != null) {
                //飞行标准
                addFlightStandardParam(placemarkNode);

                // The id, start index and end index all equal currentIndex, so the group fires
                // only at this waypoint. On reachPoint, sequence mode runs yaw (id 0), gimbal (id
                // 1) and photo (id 2) in that order.
                Element actionGroupNode = placemarkNode.addElement("wpml:actionGroup");
                actionGroupNode.addElement("wpml:actionGroupId").addText(String.valueOf(currentIndex));
                actionGroupNode.addElement("wpml:actionGroupStartIndex").addText(String.valueOf(currentIndex));
                actionGroupNode.addElement("wpml:actionGroupEndIndex").addText(String.valueOf(currentIndex));
                actionGroupNode.addElement("wpml:actionGroupMode").addText("sequence");
                Element actionTriggerNode = actionGroupNode.addElement("wpml:actionTrigger");
                actionTriggerNode.addElement("wpml:actionTriggerType").addText("reachPoint");

                // Aircraft heading comes from the point's yaw angle, and the gimbal angle passed
                // on comes from its pitch angle.
                String aircraftHeading = String.valueOf(pointListBean.getYawAngle());
                addAircraftYaw(actionGroupNode, aircraftHeading, String.valueOf(0));
                String gimbalYaw = String.valueOf(pointListBean.getPitchAngle());
                addGimbalAngle(actionGroupNode, gimbalYaw, String.valueOf(1));

                addTakePhotoAction(actionGroupNode, String.valueOf(2));

            }
        }

        return document;
    }

    /**
     * Appends a rotateYaw action that turns the aircraft to the given absolute heading, always
     * rotating counterClockwise.
     */
    private static void addAircraftYaw(Element actionGroupNode, String heading, String actionId) {
        Element actionNode = actionGroupNode.addElement("wpml:action");
        actionNode.addElement("wpml:actionId").addText(actionId);
        actionNode.addElement("wpml:actionActuatorFunc").addText("rotateYaw");
        Element actionActuatorFuncParam = actionNode.addElement("wpml:actionActuatorFuncParam");
        actionActuatorFuncParam.addElement("wpml:aircraftHeading").addText(heading);
        actionActuatorFuncParam.addElement("wpml:aircraftPathMode").addText("counterClockwise");
    }


    /**
     * Appends a gimbalRotate action that sets only the pitch, to the given absolute angle; roll,
     * yaw and timed rotation are disabled with zero values, on payload position 0.
     */
    private static void addGimbalAngle(Element actionGroupNode, String gimbalYaw, String actionId) {
        Element actionNode = actionGroupNode.addElement("wpml:action");
        actionNode.addElement("wpml:actionId").addText(actionId);
        actionNode.addElement("wpml:actionActuatorFunc").addText("gimbalRotate");
        Element actionActuatorFuncParam = actionNode.addElement("wpml:actionActuatorFuncParam");
        actionActuatorFuncParam.addElement("wpml:gimbalRotateMode").addText("absoluteAngle");
        actionActuatorFuncParam.addElement("wpml:gimbalPitchRotateEnable").addText("1");
        actionActuatorFuncParam.addElement("wpml:gimbalPitchRotateAngle").addText(gimbalYaw);
        actionActuatorFuncParam.addElement("wpml:gimbalRollRotateEnable").addText("0");
        actionActuatorFuncParam.addElement("wpml:gimbalRollRotateAngle").addText("0");
        actionActuatorFuncParam.addElement("wpml:gimbalYawRotateEnable").addText("0");
        actionActuatorFuncParam.addElement("wpml:gimbalYawRotateAngle").addText("0");
        actionActuatorFuncParam.addElement("wpml:gimbalRotateTimeEnable").addText("0");
        actionActuatorFuncParam.addElement("wpml:gimbalRotateTime").addText("0");
        actionActuatorFuncParam.addElement("wpml:payloadPositionIndex").addText("0");

    }

    /**
     * Appends a takePhoto action on payload position 0 with a fixed file suffix, so every photo
     * taken by the mission gets the same suffix.
     */
    private static void addTakePhotoAction(Element actionGroupNode, String actionId) {
        Element actionNode = actionGroupNode.addElement("wpml:action");
        actionNode.addElement("wpml:actionId").setText(actionId);
        actionNode.addElement("wpml:actionActuatorFunc").setText("takePhoto");
        Element actionActuatorFuncParam = actionNode.addElement("wpml:actionActuatorFuncParam");
        actionActuatorFuncParam.addElement("wpml:fileSuffix").setText("航点5");
        actionActuatorFuncParam.addElement("wpml:payloadPositionIndex").setText("0");
        actionActuatorFuncParam.addElement("wpml:useGlobalPayloadLensIndex").setText("0");
    }

    /**
     * Adds per-waypoint heading and turn settings: the heading follows the wayline with a fixed
     * angle and the point of interest disabled, and the aircraft flies a straight line to the
     * point and stops there before turning.
     */
    private static void addFlightStandardParam(Element placemarkNode) {
        Element waypointHeadingParamNode = placemarkNode.addElement("wpml:waypointHeadingParam");
        Element waypointHeadingModeNode = waypointHeadingParamNode.addElement("wpml:waypointHeadingMode");
        waypointHeadingModeNode.setText("followWayline");
        Element waypointHeadingAngleNode = waypointHeadingParamNode.addElement("wpml:waypointHeadingAngle");
        waypointHeadingAngleNode.setText("0");
        Element waypointPoiPointNode = waypointHeadingParamNode.addElement("wpml:waypointPoiPoint");
        waypointPoiPointNode.setText("0.000000,0.000000,0.000000");
        Element waypointHeadingAngleEnableNode = waypointHeadingParamNode.addElement("wpml:waypointHeadingAngleEnable");
        waypointHeadingAngleEnableNode.setText("0");
        Element waypointHeadingPathModeNode = waypointHeadingParamNode.addElement("wpml:waypointHeadingPathMode");
        waypointHeadingPathModeNode.setText("followBadArc");

        Element waypointTurnParamNode = placemarkNode.addElement("wpml:waypointTurnParam");
        Element waypointTurnModeNode = waypointTurnParamNode.addElement("wpml:waypointTurnMode");
        waypointTurnModeNode.setText("toPointAndStopWithDiscontinuityCurvature");
        Element waypointTurnDampingDistNode = waypointTurnParamNode.addElement("wpml:waypointTurnDampingDist");
        waypointTurnDampingDistNode.setText("0");

        Element useStraightLineNode = placemarkNode.addElement("wpml:useStraightLine");
        useStraightLineNode.setText("1");
    }

    /**
     * Serialises into memory first and then copies the bytes to path. On failure the error is logged
     * and any file at path is deleted, so no file from an earlier call is left behind.
     */
    private static void outputXmlFile(Document doc, String path) {
        // 创建输出流对象
        OutputFormat format = OutputFormat.createPrettyPrint(); // 格式化输出
        format.setEncoding("UTF-8"); // 设置编码
        format.setNewLineAfterDeclaration(false);// 声明后不换行

        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        FileOutputStream fos = null;
        XMLWriter writer = null;

        try {
            // 创建写文件方法
            writer = new XMLWriter(bao, format);
            writer.write(doc);
            // Closing the writer flushes the whole document into bao before path is opened, so a
            // serialisation error never leaves a half-written target file.
            writer.close();

            // 指定写
            fos = new FileOutputStream(path);
            fos.write(bao.toByteArray());
        } catch (Exception e) {
            Log.e("error===", "" + e.getLocalizedMessage());
            new File(path).delete();
        } finally {
            try {
                // Close errors are swallowed; closing a ByteArrayOutputStream has no effect, so
                // only fos can fail here.
                bao.close();
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }


    }

    /**
     * Returns the .kmz path, or an empty string when waylines.wpml is missing or any step throws,
     * in which case the error is logged. Only the waylines file's existence is checked before both
     * paths are zipped. The output is always temp/wpmz/test1.kmz under waypointPath, so every call
     * reuses the same file.
     */
    public static String zipXML() {
        String path = "";
        try {

            File myWaylinesFile = new File(waylinesPath);
            File myTemplatePath = new File(templatePath);

            List<String> filePath = new ArrayList<>();
            //做一个缓冲文件夹
            File file = new File(waypointPath, unzipChildDir + unzipDir);
            // mkdirs creates both temp and wpmz if they are missing; its result is not checked, so
            // a failure shows up later as an exception from createNewFile and an empty return.
            if (!file.exists()) {
                file.mkdirs();
            }
            File myFile1 = new File(waypointPath, unzipChildDir + unzipDir + "test1" + WAYPOINT_FILE_TAG);
            if (myWaylinesFile.exists()) {
                filePath.add(myWaylinesFile.getPath());
                filePath.add(myTemplatePath.getPath());
                // createNewFile does nothing if test1.kmz already exists; zipFiles then writes the
                // archive of both files to that path.
                myFile1.createNewFile();
                WPMZParserManager.zipFiles(ContextUtil.getContext(), filePath,
                        myFile1.getPath());
                path = myFile1.getPath();
            }
        }
        catch (Exception e){
            Log.d("error===",""+e.getLocalizedMessage());
        }

        return path;
    }
}
