/*
 * Mutable holder for the channel_no, lport, sip and sport values, set through the constructor or
 * per-field setters.
 */
package com.selbetia.ssag.ssl.bean;

public class BusinessInfo {
    private int channel_no;
    private int lport;
    private String sip;
    private int sport;

    public void setChannel_no(int channel_no) {
        this.channel_no = channel_no;
    }

    public int getChannel_no() {
        return channel_no;
    }

    public void setLport(int lport) {
        this.lport = lport;
    }

    public int getLport() {
        return lport;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public String getSip() {
        return sip;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public int getSport() {
        return sport;
    }

    /**
     * Nothing is validated: ints are stored as given and sip may be null. new BusinessInfo(1,
     * 8123, null, 443).toString() yields BusinessInfo{channel_no=1, lport=8123, sip='null',
     * sport=443}.
     */
    public BusinessInfo(int channel_no, int lport, String sip, int sport) {
        this.channel_no = channel_no;
        this.lport = lport;
        this.sip = sip;
        this.sport = sport;
    }

    @Override
    public String toString() {
        return "BusinessInfo{" +
                "channel_no=" + channel_no +
                ", lport=" + lport +
                ", sip='" + sip + '\'' +
                ", sport=" + sport +
                '}';
    }
}
