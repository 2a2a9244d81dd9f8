package com.lanlera.app.xjbuav.bean;

/**
 * Gimbal state kept by the auto-flight model; nothing is recorded in it yet.
 */
public class GimBalRecordBean {
}
