/*
 * Authenticates users at login, issues session tokens and records each issued token in a table so
 * that a user's tokens can be revoked later. login checks a one-time captcha only for back-office
 * requests and sets a source code from the type or the username prefix. It then authenticates
 * through Spring Security in getUser, fills in a missing current role, stamps the login IP and
 * time, and creates the token. resetTokensByUserIds goes the other way: it finds the stored tokens
 * for the given users, drops each one from the token service and deletes the table rows.
 */
package com.ruoyi.framework.web.service;

import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.domain.entity.SysRole;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginBody;
import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.common.core.redis.RedisCache;
import com.ruoyi.common.enums.AccessFromType;
import com.ruoyi.common.exception.base.CustomException;
import com.ruoyi.common.exception.user.CaptchaException;
import com.ruoyi.common.exception.user.CaptchaExpireException;
import com.ruoyi.common.exception.user.UserPasswordNotMatchException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.MessageUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ip.IpUtils;
import com.ruoyi.framework.manager.AsyncManager;
import com.ruoyi.framework.manager.factory.AsyncFactory;
import com.ruoyi.framework.security.context.AuthenticationContextHolder;
import com.ruoyi.system.domain.ZuserToken;
import com.ruoyi.system.service.ISysRoleService;
import com.ruoyi.system.service.ISysUserService;
import com.ruoyi.system.service.IZuserTokenService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;

/**
 * 登录校验方法
 * 
 */
@Component
public class SysLoginService
{
    @Autowired
    private TokenService tokenService;

    @Resource
    private AuthenticationManager authenticationManager;

    @Autowired
    private RedisCache redisCache;
    @Autowired
    private ISysUserService userService;
    @Autowired
    private ISysRoleService roleService;
    /**
     * Holds one row per issued token, tied to a user ID; resetTokensByUserIds reads these rows to
     * find the tokens to revoke.
     */
    @Autowired
    private IZuserTokenService zuserTokenService;

    /**
     * 登录验证
     *
     * @param loginBody 登录信息
     * @return 结果
     */
    public String login(LoginBody loginBody)
    {
        String username = loginBody.getUsername();
        String password = loginBody.getPassword();
        String type = loginBody.getType();
        String code = loginBody.getCode();
        String uuid = loginBody.getUuid();

        // 验证码校验
        String verifyKey = "captcha_codes:" + uuid;
        // The captcha is read and then deleted before any check, so each captcha value works at
        // most once, even when the request fails or is not a back-office login.
        String captcha = redisCache.getCacheObject(verifyKey);
        redisCache.deleteObject(verifyKey);
        // from picks the wording of the password-failure message in getUser: 2 for back-office, 1
        // for front sources recognised by username prefix, 0 otherwise; 0 and 1 both lead to the
        // same message key.
        Integer from = 0;
        if(AccessFromType.isBack(type)) {
            from = 2;
            // A missing cache entry means the captcha has expired or was never issued; the failure
            // is logged asynchronously with no user attached, then thrown.
            if (captcha == null) {
                AsyncManager.me().execute(AsyncFactory.recordLogininfor(null, username, "Error", MessageUtils.message("user.jcaptcha.expire")));
                throw new CaptchaExpireException();
            }
            if (!captcha.equalsIgnoreCase(code)) {
                AsyncManager.me().execute(AsyncFactory.recordLogininfor(null, username, "Error", MessageUtils.message("user.jcaptcha.error")));
                throw new CaptchaException();
            }
        } else {
            // Front logins skip the captcha entirely; here the username prefix only decides
            // whether from becomes 1.
            if(AccessFromType.startsWithFrontApp(username) || AccessFromType.startsWithFront(username) || AccessFromType.startsWithH5(username) || AccessFromType.startsWithWechat(username)) {
                from = 1;
            }
        }

        // 用户验证
        LoginUser loginUser = getUser(username, password, from);
        // 用户类型设置
        loginUser.getUser().setUserType(loginBody.getType());

        // 如果为空-以第一个为当前角色
        loginUser = this.updateCurrentRoleId(loginUser);
        SysUser user = loginUser.getUser();

        // 记录登录信息
        this.recordLoginInfo(user);

        // 生成token
        String token = tokenService.createToken(loginUser);
        // The stored user name carries the login type as a prefix, so type "1" with user "abc"
        // becomes "1:abc"; with an empty type the plain username is kept.
        ZuserToken userToken = new ZuserToken();
        userToken.setUserName(StringUtils.isEmpty(loginBody.getType())? loginBody.getUsername() : loginBody.getType() + ":" + loginBody.getUsername());
        userToken.setUserId(user.getUserId());
        userToken.setToken(token);
        userToken.setUpdateTime(new Date());
        // The row is written only after createToken returns, so every recorded row refers to a
        // token that was actually issued.
        zuserTokenService.insertZuserToken(userToken);
        return token;
    }

    /**
     * Gives a user whose current role is null or 0 the first role from selectRoleListByUserId2 and
     * saves it through updateUserStatus. A user who already has a role, or who has no roles, is
     * left unchanged; the same loginUser is returned with its user changed in place.
     */
    private LoginUser updateCurrentRoleId(LoginUser loginUser) {
        SysUser user = loginUser.getUser();
        if(null != user && (null == user.getCurrentRoleId() || 0L == user.getCurrentRoleId())) {
            List<SysRole> roleList = roleService.selectRoleListByUserId2(user.getUserId());
            if(CollectionUtils.isNotEmpty(roleList) && (null == user.getCurrentRoleId() || 0L == user.getCurrentRoleId())) {
                user.setCurrentRoleId(roleList.get(0).getRoleId());
                user.setUpdateTime(new Date());
                userService.updateUserStatus(user);
                loginUser.setUser(user);
            }
        }
        return loginUser;
    }

    public void recordLoginInfo(SysUser user)
    {
        // Takes the IP from the current servlet request and the time from DateUtils, then saves
        // both through updateUserProfile.
        user.setLoginIp(IpUtils.getIpAddr(ServletUtils.getRequest()));
        user.setLoginDate(DateUtils.getNowDate());
        userService.updateUserProfile(user);
    }


    /**
     * Returns the principal produced by the AuthenticationManager as a LoginUser. Bad credentials
     * are logged and rethrown as UserPasswordNotMatchException with a key chosen by from (2 gives
     * user.password.not.match, any other value user.password.error). Any other failure is logged
     * and rethrown as a CustomException with the original message, and a success is logged
     * asynchronously before returning.
     */
    private LoginUser getUser(String username, String password, Integer from) {
        String msgType = "user.password.error";
        switch (from) {
            case 1:
                msgType = "user.password.error";
                break;
            case 2:
                msgType = "user.password.not.match";
                break;
            default:
                break;
        }
        Authentication authentication = null;
        LoginUser loginUser = null;
        try {
            UsernamePasswordAuthenticationToken authenticationToken = new UsernamePasswordAuthenticationToken(username, password);
            // This is set before authenticate, so anything that reads AuthenticationContextHolder
            // during authentication sees this attempt's credentials.
            AuthenticationContextHolder.setContext(authenticationToken);
            authentication = authenticationManager.authenticate(authenticationToken);
            loginUser = (LoginUser) authentication.getPrincipal();
        } catch (Exception e) {
            if (e instanceof BadCredentialsException) {
                AsyncManager.me().execute(AsyncFactory.recordLogininfor(null, username, "Error", MessageUtils.message(msgType)));
                throw new UserPasswordNotMatchException(msgType);
            } else {
                AsyncManager.me().execute(AsyncFactory.recordLogininfor(null, username, "Error", e.getMessage()));
                throw new CustomException(e.getMessage());
            }
        }
        AsyncManager.me().execute(AsyncFactory.recordLogininfor(loginUser.getUser(), username, "Success", MessageUtils.message("user.login.success")));
        return loginUser;
    }

    /**
     * 重置token
     *
     * @param userIds 用户ID列表
     * @return 结果
     */
    public AjaxResult resetTokensByUserIds(List<Long> userIds) {
        // Only userIds is set on the filter, so the lookup selects stored tokens that belong to
        // any of these users.
        ZuserToken zuserToken = new ZuserToken();
        zuserToken.setUserIds(userIds);

        // 清除token信息
        List<ZuserToken> zuserTokenList = zuserTokenService.selectTopZuserTokenList(zuserToken);
        // Each token is first removed through the token service, and the stored rows are then
        // deleted together in one batch below.
        for (ZuserToken zt : zuserTokenList) {
            if (StringUtils.isNotNull(zt)) {
                tokenService.removeUserToken(zt.getToken());
            }
        }
        // distinct keeps a row ID from appearing more than once in the batch delete.
        List<Long> tokenIdList = zuserTokenList.stream().map(ZuserToken::getId).distinct().collect(Collectors.toList());
        Long[] tokenIds = tokenIdList.toArray(new Long[tokenIdList.size()]);
        // 同时删除库里面的数据
        if(tokenIds.length > 0) {
            zuserTokenService.deleteZuserTokenByIds(tokenIds);
        }
        return AjaxResult.success();
    }

    /**
     * Extracts the user IDs and delegates, so an empty user list removes no tokens.
     */
    public AjaxResult resetTokens(List<SysUser> startUserList) {
        List<Long> userIds = startUserList.stream().map(SysUser::getUserId).collect(Collectors.toList());
        return resetTokensByUserIds(userIds);
    }
}
