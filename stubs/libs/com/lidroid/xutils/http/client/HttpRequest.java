// Stand-in for the xUtils library (com.lidroid.xutils): holds the request methods HttpUtils.send takes.
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        /**
         * xUtils also lists PUT, DELETE and more.
         */
        GET, POST
    }
}
