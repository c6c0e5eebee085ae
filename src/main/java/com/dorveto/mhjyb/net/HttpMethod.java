/*
 * Lists request kinds, splitting POST and PUT into form and raw-body variants, plus upload.
 */
package com.dorveto.mhjyb.net;

/**
 * Http请求方法
 */
public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    POST_MAP,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD
}
