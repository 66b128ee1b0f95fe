package com.ixlenix.lionkingalarm.bean;

/**
 * This class holds no fields, so nothing from the reply shown above is mapped into it.
 */
public class DeviceDetailInfoBean {
    /*
           "connectionIdC": "5C54A001",
        "netCard": "",
        "memory": 
        {
            "memoryRate": "4.00%",
            "memorySize": "4173148"
        },
        "deviceIP": "",
        "status": 2
    }
    */
}
