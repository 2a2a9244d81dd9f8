// Stand-in for the Baidu location Cordova plugin's BaiduLocation (not served by any registry): the
// project names only the class, for its log tag.
package com.qdc.plugins.baidu;

public class BaiduLocation {
}
