package com.t139.rrz.beans;

/**
 * Answer to the reading reward: status, and the text to show in msg.
 */
public class CoinBean extends BaseResponse {
}
