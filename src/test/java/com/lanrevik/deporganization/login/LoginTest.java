/*
 * Drives LoginActivity from the user header through the empty phone and code checks, sending a
 * code and its countdown, and a wrong code. A correct code then saves the user, posts
 * LOGIN_SUCCESS on RxBus and closes the screen.
 */
package com.lanrevik.deporganization.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.AppTestCase;
import com.lanrevik.deporganization.MainActivity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.config.EventType;
import com.lanrevik.middlelibrary.utils.RxBus;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LoginTest extends AppTestCase {

    @Test
    public void refusesEmptyFieldsThenLogsInWithTheSentCode() {
        MainActivity main = launch(MainActivity.class);
        LoginActivity login = launch(opens(main.findViewById(R.id.conl_user), LoginActivity.class));
        List<Object> events = new ArrayList<>();
        // Subscribed before any clicks so that the login event is caught; the list keeps
        // everything posted on the bus from here on.
        RxBus.getInstance().getObservable().subscribe(events::add);

        click(login.findViewById(R.id.tv_send));
        assertEquals("手机号不能为空", lastToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        click(login.findViewById(R.id.tv_login));
        assertEquals("验证码不能为空", lastToast());

        click(login.findViewById(R.id.tv_send));
        assertEquals("验证码已发送", lastToast());
        // the countdown runs, and a tap meanwhile asks for no new code
        assertEquals("59s", text(login, R.id.tv_send));
        String code = server.smsCode("13800000001");
        click(login.findViewById(R.id.tv_send));
        // The server's code is the same before and after the second tap, which shows that no new
        // code was sent.
        assertEquals(code, server.smsCode("13800000001"));

        ((EditText) login.findViewById(R.id.et_code)).setText("x");
        click(login.findViewById(R.id.tv_login));
        assertEquals("验证码错误", lastToast());
        // A wrong code leaves the screen open for another try.
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        click(login.findViewById(R.id.tv_login));
        assertEquals("登录成功", lastToast());
        assertEquals("13800000001", App.getCurrentUser().getPhone());
        assertTrue(events.contains(EventType.LOGIN_SUCCESS));
        assertTrue(login.isFinishing());
    }
}
