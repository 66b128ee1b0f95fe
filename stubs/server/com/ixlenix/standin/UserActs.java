// Stand-in for the app's backend server, which can't be had (see StandInServer and stubs/server/seed.json).
package com.ixlenix.standin;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operator acts (login, password change) and the device
 * registrations the app makes at start (GetAppParamInfo) and removes at logout (GetAppParamDel).
 */
class UserActs {

    static void register(StandInServer s) {
        // uid/pwd are already checked by the dispatcher, so login returns the operator's row.
        s.acts.put("GetUserLogin", r -> new LinkedHashMap<>(r.user));
        s.acts.put("UpdatePwd", UserActs::updatePwd);
        s.acts.put("GetAppParamInfo", UserActs::paramInfo);
        s.acts.put("GetAppParamDel", UserActs::paramDel);
    }

    static Object updatePwd(Req r) {
        if (!r.user.get("Operpsw").equals(r.get("oldpwd"))) throw new Req.Fail("原密码错误");
        if (r.get("newpwd").isEmpty()) throw new Req.Fail("新密码不能为空");
        r.user.put("Operpsw", r.get("newpwd"));
        return null;
    }

    /** Upserts the registration keyed by Logname (uid) and Openid. */
    static Object paramInfo(Req r) {
        Map<String, String> row = registration(r, false);
        if (row == null) {
            row = new LinkedHashMap<>();
            String keys = "Id,Openid,Actid,Http_ipstr,Http_port,Memo,Logname,Cdatetime,Bcf,Noevt,Allevt,Paramx,Paramy,"
                    + "Bf_enabled,Cf_enabled";
            for (String k : keys.split(",")) row.put(k, "");
            row.put("Id", r.s.nextId("appparams"));
            row.put("Openid", r.get("openid"));
            row.put("Logname", r.uid());
            r.s.table("appparams").add(row);
        }
        row.put("Memo", r.get("memo"));
        row.put("Cdatetime", Req.now());
        return row;
    }

    static Object paramDel(Req r) {
        Map<String, String> row = registration(r, true);
        if (row == null) throw new Req.Fail("没有该设备的登记");
        return row;
    }

    private static Map<String, String> registration(Req r, boolean remove) {
        for (Iterator<Map<String, String>> it = r.s.table("appparams").iterator(); it.hasNext(); ) {
            Map<String, String> row = it.next();
            if (row.get("Logname").equalsIgnoreCase(r.uid()) && row.get("Openid").equals(r.get("openid"))) {
                if (remove) it.remove();
                return row;
            }
        }
        return null;
    }
}
