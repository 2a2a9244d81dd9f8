/*
 * Builds a nested configuration tree (a developer profile with storage and SSL settings, one
 * gateway entry and three business entries), turns it into JSON with Gson and hands it to the
 * ProxySocketImplFactory, then asks that same factory to connect to the gateway. The constructor
 * only stores the factory, gateway address, user id and app id. run() does the work on a further
 * thread that it creates and starts, so the caller's thread returns at once. configurate is called
 * before connectIscpServer, so the factory already holds the JSON when the connection starts.
 */
package com.peltavel.baselib.connect.vpn;

import com.selbetia.ssag.ssl.ProxySocketImplFactory;
import com.selbetia.ssag.ssl.bean.BusinessInfo;
import com.selbetia.ssag.ssl.bean.BusinessServiceInfoList;
import com.selbetia.ssag.ssl.bean.DeveloperProfileInfo;
import com.selbetia.ssag.ssl.bean.GatewayInfo;
import com.selbetia.ssag.ssl.bean.GatewayServiceInfoList;
import com.selbetia.ssag.ssl.bean.Resource;
import com.selbetia.ssag.ssl.bean.Root;
import com.selbetia.ssag.ssl.bean.SsalProfile;
import com.selbetia.ssag.ssl.bean.SslProfile;
import com.selbetia.ssag.ssl.bean.UserProfileInfo;
import com.google.gson.Gson;

import java.util.Arrays;

public class IscpThread implements Runnable {

    private final String TAG = IscpThread.class.getSimpleName();

    private ProxySocketImplFactory iscpClient;
    private String gateWayIp;
    /**
     * Package-private, unlike the other fields; the anonymous thread reads it both for the gateway
     * entry and for the connect call.
     */
    int gateWayPort;
    private String userId;
    private String appid;

    public IscpThread(ProxySocketImplFactory iscpClient,
                      String gateWayIp,
                      int gateWayPort,
                      String userId,
                      String appid) {
        this.iscpClient = iscpClient;
        this.gateWayIp = gateWayIp;
        this.gateWayPort = gateWayPort;
        this.userId = userId;
        this.appid = appid;

    }

    @Override
    public void run() {
        // The catch covers only creating and starting the inner thread; an exception thrown inside
        // the inner run() is not caught here.
        try {
            new Thread() {
                @Override
                public void run() {
                    SsalProfile ssalProfile = new SsalProfile("/sdcard", 1, 60, 1);
                    SslProfile sslProfile = new SslProfile(5, 600000, 600000);

                    DeveloperProfileInfo developerProfile = new DeveloperProfileInfo(3, ssalProfile, sslProfile);

                    Resource resource = new Resource(appid, Arrays.asList(1, 2, 3));
                    // The gateway entry uses the same gateWayIp and gateWayPort that
                    // connectIscpServer receives below, so both point at one gateway.
                    GatewayInfo gatewayInfo = new GatewayInfo(resource, gateWayIp, gateWayPort, 2);
                    GatewayServiceInfoList gatewayServiceList = new GatewayServiceInfoList(gatewayInfo, 1);

                    // The three business entries share one address and differ only in their list
                    // index and their two port numbers.
                    BusinessInfo businessInfo1 = new BusinessInfo(0, 32000, "10.252.32.249", 18080);
                    BusinessServiceInfoList businessList1 = new BusinessServiceInfoList(1, businessInfo1);

                    BusinessInfo businessInfo2 = new BusinessInfo(0, 32001, "10.252.32.249", 18081);
                    BusinessServiceInfoList businessList2 = new BusinessServiceInfoList(2, businessInfo2);

                    BusinessInfo businessInfo3 = new BusinessInfo(0, 32002, "10.252.32.249", 18083);
                    BusinessServiceInfoList businessList3 = new BusinessServiceInfoList(3, businessInfo3);

                    UserProfileInfo userProfile = new UserProfileInfo(Arrays.asList(businessList1, businessList2, businessList3), Arrays.asList(gatewayServiceList));

                    Root root = new Root(developerProfile, userProfile);

                    Gson gson = new Gson();
                    // The JSON shape comes from Root and its nested bean classes as Gson maps
                    // them.
                    String json = gson.toJson(root);

                    iscpClient.configurate(json);

                    iscpClient.connectIscpServer(gateWayIp, gateWayPort, userId, appid);

                }
            }.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
