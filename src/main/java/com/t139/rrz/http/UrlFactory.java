/*
 * Derives two endpoint URLs from one base address, so both always share host and scheme.
 */
package com.t139.rrz.http;

public class UrlFactory {

    public static final String BASE_URL = "http://service.example/";
    public final static String HOST_URL = BASE_URL + "api.php";

    public static final String SIGN_URL = BASE_URL + "signDate.php";
}
