/*
 * Server stand-in, login area: account check, SMS codes (made per phone and printed, as the SMS
 * gateway would send them), login with MD5 password and code, forgotten password, logout and
 * change of password.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer s) {
        s.route("login/checkUserName", req -> user(s, req.b("phone")) != null);
        s.route("login/sendRcaSmsCode", req -> {
            if (empty(req.b("ticket")) || empty(req.b("randStr"))) {
                throw new ApiServer.Refused("请先完成滑块验证");
            }
            String phone = req.b("phone");
            known(s, phone);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(phone, code);
            System.out.println("[SMS] " + phone + " 验证码 " + code);
            return true;
        });
        s.route("login/login", req -> {
            JsonObject user = known(s, req.b("userName"));
            if (!user.get("password").getAsString().equals(req.b("password"))) {
                throw new ApiServer.Refused("账号或密码错误");
            }
            code(s, req.b("userName"), req.b("smsCode"));
            return s.issueToken(user);
        });
        s.route("login/rcaRetrievePass", req -> {
            JsonObject user = known(s, req.b("phone"));
            code(s, req.b("phone"), req.b("smsCode"));
            user.addProperty("password", req.b("newPswMd5"));
            s.tokens.values().removeIf(id -> id.equals(user.get("id").getAsString()));
            return true;
        });
        s.route("login/logout", req -> {
            if (req.token != null) {
                s.tokens.remove(req.token);
            }
            return true;
        });
        s.route("security/personal/updatePsw", req -> {
            if (!req.user.get("password").getAsString().equals(req.b("oldPswMd5"))) {
                throw new ApiServer.Refused("原密码错误");
            }
            if (empty(req.b("newPswMd5")) || !req.b("newPswMd5").equals(req.b("confirmPswMd5"))) {
                throw new ApiServer.Refused("两次输入的新密码不一致");
            }
            req.user.addProperty("password", req.b("newPswMd5"));
            return "修改成功";
        });
    }

    static JsonObject user(ApiServer s, String phone) {
        return phone == null ? null : s.find("users", "phone", phone);
    }

    private static JsonObject known(ApiServer s, String phone) {
        JsonObject user = user(s, phone);
        if (user == null) {
            throw new ApiServer.Refused("账号不存在");
        }
        return user;
    }

    /** Checks and uses up the code sent to the phone. */
    private static void code(ApiServer s, String phone, String code) {
        if (code == null || !code.equals(s.smsCodes.get(phone))) {
            throw new ApiServer.Refused("验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
