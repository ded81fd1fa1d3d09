/*
 * Feeds raw response bodies to a CommonParser and records which callback fires, either as
 * "success" or as "code message". It covers a status-200 envelope, a refusal that carries its own
 * message, a refusal without a message that falls back to ResultCodes' text for the code, and
 * empty or non-JSON bodies, which become CODE_ERROR with fixed texts.
 */
package com.cw.platform.core.parser;

import com.cw.platform.core.codes.ResultCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseParserTest {
    private final StringBuilder result = new StringBuilder();

    private String parse(String response) {
        new CommonParser(RuntimeEnvironment.getApplication(), 400002, new ParserCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                result.append("success");
            }

            @Override
            public void onError(int errorCode, String message) {
                // A code of 4002 with the message "sign error" is recorded as "4002 sign error".
                result.append(errorCode).append(' ').append(message);
            }
        }).parse(response);
        return result.toString();
    }

    @Test
    public void successfulEnvelopeReachesOnSuccess() {
        assertEquals("success", parse("{\"status\":200,\"message\":\"\",\"data\":{}}"));
    }

    @Test
    public void refusalCarriesTheServersCodeAndMessage() {
        assertEquals("4002 sign error", parse("{\"status\":4002,\"message\":\"sign error\"}"));
    }

    @Test
    public void refusalWithoutMessageTakesTheCodesText() {
        String text = ResultCodes.getMessage(RuntimeEnvironment.getApplication(), ResultCodes.CODE_LOGIN_REQUIRED);
        // A body with only a status and no message must take the text ResultCodes holds for that
        // code.
        assertEquals(ResultCodes.CODE_LOGIN_REQUIRED + " " + text, parse("{\"status\":3001}"));
    }

    @Test
    public void emptyAndBrokenAnswersAreErrors() {
        assertEquals(ResultCodes.CODE_ERROR + " 接收数据为空", parse(""));
        // Clears the previous result; otherwise the second expected string would be appended to
        // the first.
        result.setLength(0);
        assertEquals(ResultCodes.CODE_ERROR + " 数据解析错误", parse("<html>"));
    }
}
