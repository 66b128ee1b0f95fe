package com.ixlenix.lionkingalarm.bean;

/**
 * 定点巡视Item
 */

public class FixedPointBean {
    /*
    {
    "recordNumber": "地图最多能打的点数:10",
    "returnPoint": "",
    "maxCount": "10",
    "timeSpan": "00,03:0010:11",
    "directivePoint": "010406081012",
    "directiveStatus": "1",
    "order": ""
} 
     */
}
