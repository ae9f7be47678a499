/*
 * Starts an application whose package lies outside com.ruoyi and checks that SysLoginService still
 * becomes a bean, so the program's components must arrive through auto-configuration rather than
 * component scanning.
 */
package outside;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ruoyi.framework.web.service.SysLoginService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;

/** An application outside com.ruoyi gets the program's components through spring.factories. */
@SpringBootTest
class OutsideApplicationTest {
    @SpringBootApplication
    static class Host {
    }

    /**
     * Not required, so a missing bean leaves null and fails the assertion instead of stopping the
     * context.
     */
    @Autowired(required = false)
    private SysLoginService loginService;

    @Test
    void autoConfigurationBringsTheProgramComponents() {
        assertNotNull(loginService);
    }
}
