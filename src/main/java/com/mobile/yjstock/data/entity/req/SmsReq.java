package com.mobile.yjstock.data.entity.req;

/**
 * Request for an SMS code sent to a mobile number.
 */
public class SmsReq {
    private String mobileNo;

    /**
     * The number is sent as typed; no format check happens here.
     */
    public SmsReq(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
