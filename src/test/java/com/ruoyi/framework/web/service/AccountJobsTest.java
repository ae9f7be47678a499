/*
 * Runs registration, captcha checks, login and token checking through the running application,
 * seeding Redis and database rows directly and reading them back. Every registration goes through
 * body(), which stores the SMS code 2468 first, so 2468 always matches and 1357 never does. Login
 * issues a token kept both in Redis and in zuser_token. TokenProbe's @Token method then shows what
 * the token check puts on the request, and resetTokens removes both copies of the token.
 */
package com.ruoyi.framework.web.service;

import static org.junit.jupiter.api.Assertions.*;

import com.ruoyi.common.annotation.Token;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginBody;
import com.ruoyi.common.core.domain.model.RegisterBody;
import com.ruoyi.common.exception.user.*;
import com.ruoyi.common.utils.ServletUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Component;

@SpringBootTest
class AccountJobsTest {
    @Autowired
    private SysRegisterService registerService;
    @Autowired
    private SysLoginService loginService;
    @Autowired
    private StringRedisTemplate redis;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private MockHttpServletRequest request;
    @Autowired
    private TokenProbe probe;

    /** A handler of a caller of this program, guarded by @Token. */
    @Component
    static class TokenProbe {
        @Token
        public Object userinfo() {
            return ServletUtils.getRequest().getAttribute("userinfo");
        }
    }

    private RegisterBody body(String phone, String password, String province, String code) {
        // Reseeds the code on every call so each attempt, repeats for one phone included, is
        // checked against 2468 whatever earlier attempts did to the key.
        redis.opsForValue().set("sms_codes:" + phone, "2468");
        RegisterBody body = new RegisterBody();
        body.setUsername(phone);
        body.setPassword(password);
        body.setProvinceName(province);
        body.setCode(code);
        return body;
    }

    private String register(String phone, String password, String province, String code) {
        return registerService.register(body(phone, password, province, code));
    }

    private Long register(String phone) {
        // An empty message means success; any refusal text fails the assertion here, so callers
        // get a registered user or a failed test.
        assertEquals("", register(phone, "secret1", "北京", "2468"));
        // The id is read back by phone because register returns only a message.
        return jdbc.queryForObject("select user_id from sys_user where phonenumber = ?", Long.class, phone);
    }

    private LoginBody login(String phone, String password) {
        LoginBody body = new LoginBody();
        body.setUsername(phone);
        body.setPassword(password);
        return body;
    }

    @Test
    void registerStoresFrontUserWithRoleGroupAndScoreLock() {
        // Group 7 pairs the first subject 物理 with 化学,生物; the mode 物理,化学,生物 set below is expected
        // to resolve to this group.
        jdbc.update("insert into mxjb_selected_group values (7, '物理', '化学,生物')");
        // A lock for 江苏 with flag 1 running from today to tomorrow, so a registration today should
        // copy 1 into SCORE_LOCK.
        jdbc.update("insert into busi_score_lock values ('江苏', '1', ?, ?)", LocalDate.now(), LocalDate.now().plusDays(1));
        RegisterBody body = body("13900000001", "secret1", "江苏", "2468");
        body.setMode("物理,化学,生物");
        assertEquals("", registerService.register(body));
        Map<String, Object> user = jdbc.queryForMap("select * from sys_user u join sys_user_role r on r.user_id = u.user_id"
                + " where phonenumber = '13900000001'");
        // The password is stored as a BCrypt hash, and the plain text appears in no column.
        assertTrue(new BCryptPasswordEncoder().matches("secret1", (String) user.get("PASSWORD")));
        assertFalse(user.containsValue("secret1"));
        // A registered front user gets user type 1 and role 2 through sys_user_role.
        assertEquals("1", user.get("USER_TYPE"));
        assertEquals(2L, user.get("ROLE_ID"));
        assertEquals(7, user.get("GROUP_ID"));
        assertEquals("1", user.get("SCORE_LOCK"));
    }

    @Test
    void registerAnswersEachRefusalAndLetsADisabledPhoneRegisterAgain() {
        String phone = "13900000002";
        // Each call breaks one rule while the other fields stay valid, so each message names that
        // rule alone.
        assertEquals("手机号不能为空", register("", "secret1", "北京", "2468"));
        assertEquals("手机号不正确", register("12345678901", "secret1", "北京", "2468"));
        assertEquals("用户密码不能为空", register(phone, "", "北京", "2468"));
        assertEquals("省份不能为空", register(phone, "secret1", "", "2468"));
        // 1234 has 4 characters, one short of the 5 to 20 range.
        assertEquals("密码长度必须在5到20个字符之间", register(phone, "1234", "北京", "2468"));
        assertEquals("手机验证码错误", register(phone, "secret1", "北京", "1357"));
        Long first = register(phone);
        // Registering an active phone a second time is refused, and the message quotes the phone.
        assertEquals("手机号'" + phone + "'已存在，注册失败", register(phone, "secret1", "北京", "2468"));
        // Status 1 disables the first user; from here on, a disabled phone no longer blocks
        // registration.
        jdbc.update("update sys_user set status = '1' where user_id = ?", first);
        // A wrong code still fails after disabling, and the query that follows shows the failed
        // attempt left the old row in place.
        assertEquals("手机验证码错误", register(phone, "secret1", "北京", "1357"));
        assertEquals(1, jdbc.queryForList("select 1 from sys_user where user_id = ?", first).size());
        // A correct attempt now succeeds and creates a new row with a larger id.
        assertTrue(register(phone) > first);
    }

    @Test
    void validateCaptchaChecksAndDeletesTheKeptCode() {
        // Stored AbCd matches the typed abcd, so the comparison ignores case; this first call
        // succeeds and removes the key.
        redis.opsForValue().set("captcha_codes:u1", "AbCd");
        registerService.validateCaptcha("x", "abcd", "u1");
        // With the key gone, the same call reports an expired captcha rather than a mismatch.
        assertThrows(CaptchaExpireException.class, () -> registerService.validateCaptcha("x", "abcd", "u1"));
        redis.opsForValue().set("captcha_codes:u1", "AbCd");
        // A mismatch throws CaptchaException and also deletes the stored code, as the null read
        // afterwards shows.
        assertThrows(CaptchaException.class, () -> registerService.validateCaptcha("x", "zzzz", "u1"));
        assertNull(redis.opsForValue().get("captcha_codes:u1"));
    }

    @Test
    void loginGivesATokenThatTokenAspectAcceptsUntilItIsReset() {
        Long userId = register("13900000003");
        // Login returns the token and keeps the same value under usertoken:<userId> in Redis and
        // in zuser_token.
        String token = loginService.login(login("13900000003", "secret1"));
        assertEquals(token, redis.opsForValue().get("usertoken:" + userId));
        assertEquals(token, jdbc.queryForObject("select token from zuser_token where user_id = ?", String.class, userId));
        Map<String, Object> user = jdbc.queryForMap("select * from sys_user where user_id = ?", userId);
        assertEquals(2L, user.get("CURRENT_ROLE_ID"));
        assertEquals("127.0.0.1", user.get("LOGIN_IP"));
        assertNotNull(user.get("LOGIN_DATE"));

        // The raw token goes into the Authorization header with no prefix.
        request.addHeader("Authorization", token);
        // The check turns the token back into a SysUser carrying the user's id and the phone as
        // user name, with login name left unset.
        SysUser info = (SysUser) probe.userinfo();
        assertEquals(userId, info.getUserId());
        assertEquals("13900000003", info.getUserName());
        assertNull(info.getLoginName());

        // resetTokens needs only user ids; it returns plain success and drops both the Redis entry
        // and the table row.
        SysUser reset = new SysUser();
        reset.setUserId(userId);
        assertEquals(AjaxResult.success(), loginService.resetTokens(List.of(reset)));
        assertNull(redis.opsForValue().get("usertoken:" + userId));
        assertEquals(0, jdbc.queryForObject("select count(*) from zuser_token where user_id = ?", Integer.class, userId));
        // The same header is refused after the reset, so the check needs the stored copy and not
        // only a valid token.
        assertThrows(UserTokenOverdueException.class, probe::userinfo);
    }

    @Test
    void tokenAspectRefusesAMissingOrForgedToken() {
        // With no Authorization header added in this test, the check refuses with the overdue
        // exception.
        assertThrows(UserTokenOverdueException.class, probe::userinfo);
        // A well-formed JWT signed with a key generated here rather than the program's key is
        // refused the same way.
        request.addHeader("Authorization", Jwts.builder().claim("id", 1).signWith(Keys.secretKeyFor(SignatureAlgorithm.HS256)).compact());
        assertThrows(UserTokenOverdueException.class, probe::userinfo);
    }

    @Test
    void loginRefusesAWrongPasswordAndABadBackOfficeCaptcha() {
        register("13900000004");
        assertThrows(UserPasswordNotMatchException.class, () -> loginService.login(login("13900000004", "wrong1")));
        LoginBody back = login("13900000004", "secret1");
        // Type 0 calls for the back-office captcha keyed by uuid u2; the password is right, so
        // only the captcha can fail.
        back.setType("0");
        back.setUuid("u2");
        back.setCode("abcd");
        // Nothing is stored under captcha_codes:u2 yet, so the captcha counts as expired.
        assertThrows(CaptchaExpireException.class, () -> loginService.login(back));
        // A stored code that differs from abcd produces a mismatch instead.
        redis.opsForValue().set("captcha_codes:u2", "zzzz");
        assertThrows(CaptchaException.class, () -> loginService.login(back));
    }
}
