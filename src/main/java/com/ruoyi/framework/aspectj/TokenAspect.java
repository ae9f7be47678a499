/*
 * Runs before any method annotated with the Token annotation, checking the request's Authorization
 * header against a JWT and a Redis-stored copy before letting the call proceed. The header is
 * parsed by JwtUtils, and its id claim selects the Redis key "usertoken:" plus id. Only an exact
 * match with the stored value passes. On success, a SysUser built from the claims is stored as
 * request attribute "userinfo" for later code to read. Every failed check throws
 * AuthenticationException, which the catch turns into UserTokenOverdueException, so the annotated
 * method does not run.
 */
package com.ruoyi.framework.aspectj;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.exception.user.UserTokenOverdueException;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.jwt.JwtUtils;
import com.ruoyi.common.utils.redis.RedisUtil;

import io.jsonwebtoken.Claims;

import javax.annotation.Resource;
import javax.naming.AuthenticationException;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

//切面表达式切注解
@Aspect
@Component
public class TokenAspect {
    
    @Resource
    RedisUtil redisUtil;

    // 1声明一个切入点＋＋＋＋
    @Pointcut("@annotation(com.ruoyi.common.annotation.Token)")
    public void annotationPointcut() {
    }


    //2、通知之前－－－－
    @Before(value = "annotationPointcut()")
    public Object beforePointcut(JoinPoint joinPoint) throws Exception {
        //获取当前请求header里面的token
        String token = ServletUtils.getRequest().getHeader("Authorization");
        try {
            if (StringUtils.isBlank(token)){
                // A missing, empty or whitespace-only header fails here, before any parsing is
                // attempted.
                throw new AuthenticationException("缺少token,请先登录");
            }
            // 解密token获取里面的信息
            Claims claims = JwtUtils.checkJwt(token);

            if( null == claims){
                throw new AuthenticationException("token已过期,请重新登陆");
            }
            //从Redis取出user的token
            Object usertoken = redisUtil.get("usertoken:" + claims.get("id")); 
            // If no Redis entry exists, usertoken is null, equals returns false and the request is
            // rejected; a token that parses but is not the stored one is rejected the same way.
            if(!token.equals(usertoken)){
                throw new AuthenticationException("token已过期,请重新登陆");
            }
//4.使用当前线程的request 获取请求信息
            HttpServletRequest request =((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
//5.设置SysUser的值
            SysUser user = new SysUser();
            // The id claim is cast to Integer and widened to long; for example, an id claim of 7
            // becomes userId 7L.
            Integer id = (Integer) claims.get("id");
            user.setUserId(id.longValue());
            user.setLoginName((String)claims.get("loginName"));
            user.setUserName((String)claims.get("userName"));
            request.setAttribute("userinfo",user);
            //放行
        } catch (AuthenticationException e ){
            // 返回未授权
            throw new UserTokenOverdueException("-1",null);
        }
        // Before advice cannot change the result, so this null is ignored; only a thrown exception
        // stops the call.
        return null;
    }
}
