package com.ixlenix.lionkingalarm.bean;

/**
 * {
 * \"Id\": \"12345\",  //消息ID
 * \"Type\": \"2\", //消息类型:1-设备通讯故障,2-非剪切汛情提醒,3-安全管控超时
 * \"Code\": \"表明哪个设备\",
 * \"Uid\": \"12345\", //表明哪个用户
 * \"Order\": 12, //表明设备哪个通道
 * \"Desc\": \"waterline\", //表明哪种预警
 * \"State\": \"1\", //消息状态：0-不接收1-接收
 * \"Addtime\": \"2018-08-08 18:25:00\" //消息添加时间
 * }]
 */

public class Messagebean {

}
