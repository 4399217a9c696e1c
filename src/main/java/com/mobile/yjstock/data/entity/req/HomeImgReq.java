package com.mobile.yjstock.data.entity.req;

/**
 * Request for the home banner images. It carries nothing, so the body is an empty object.
 */
public class HomeImgReq {
}
