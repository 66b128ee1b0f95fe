package com.ixlenix.lionkingalarm.bean;

/**
 * {
 * \"Id\": \"12345\",  //记录ID
 * \"Uid\": \"12345\", //表明哪个用户
 * \"Starttime\": 12, //开始时间
 * \"Endtime\": \"waterline##因xxxx所以真实值超过预警值.\", //结束时间
 * \"Prebvalue\": \"失联\", //预警值
 * \"Realvalue\": \"1\", //真实值
 * \"State\": \"1\", //状态：0-未处理1-已处理
 * \"Memo\": \"2018-08-08 18:25:00\", //描述(若有)
 * \"Distance\": 260, //安全管控超时的时候 巡逻距离
 * \"Clockin\": \"存在异常打卡\", //安全管控超时的时候 是否存在异常打卡 否 存在异常打卡
 * \"Duration\": 11111 //安全管控超时的时候 巡逻时长
 * }
 */

public class SafetyControlBean {

}
