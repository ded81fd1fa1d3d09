/*
 * Checks that resuming a partial download still ends with the exact file when the server ignores
 * Range and returns the whole body with status 200. A local HttpServer always serves the full
 * 50000-byte file. The test saves the first 20000 bytes where DownloadTask would put the file and
 * records that length in the DownloadInfo. It then runs the download directly and expects only
 * onComplete and a file equal byte for byte to the served one.
 */
package com.cw.platform.core.util.download;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The download that the update and the companion apps rest on. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void aResumeFromAServerThatSendsTheWholeFileAgainEndsWithTheWholeFile() throws Exception {
        final byte[] file = new byte[50000];
        for (int i = 0; i < file.length; i++) {
            // A repeating byte pattern, so data written at the wrong offset changes the contents
            // and not only the length.
            file[i] = (byte) (i * 7);
        }
        // A plain server that ignores "Range" and answers 200 with the whole file.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Always status 200 with the full length, whatever Range header was sent.
                exchange.sendResponseHeaders(200, file.length);
                exchange.getResponseBody().write(file);
                exchange.close();
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
            File dir = Files.createTempDirectory("download").toFile();
            DownloadTask task = new DownloadTask(new DownloadRequest(url, dir, null));
            DownloadInfo info = task.buildInfo(url, dir.getAbsolutePath());
            // An earlier run saved the first 20000 bytes.
            FileOutputStream saved = new FileOutputStream(info.getFile());
            saved.write(file, 0, 20000);
            saved.close();
            // If the full 50000-byte body were appended after these 20000 bytes, the file would be
            // 70000 bytes and the comparison would fail.
            info.setDownloadedLength(20000);
            final StringBuilder heard = new StringBuilder();
            task.runDownload(info, new DownloadListener() {
                @Override
                public void onProgress(DownloadInfo downloadInfo) {
                }

                @Override
                public void onPause(DownloadInfo downloadInfo, String message) {
                    heard.append("pause;");
                }

                @Override
                public void onComplete(DownloadInfo downloadInfo) {
                    heard.append("complete;");
                }

                @Override
                public void onError(DownloadInfo downloadInfo, String message) {
                    heard.append("error;");
                }
            });
            // The listener is checked only after postFinish, so by then exactly one outcome is
            // expected to have reached it.
            task.postFinish();
            // Only "complete;" is accepted; any pause or error callback, even one followed by
            // completion, fails the test.
            assertEquals("complete;", heard.toString());
            assertArrayEquals(file, Files.readAllBytes(info.getFile().toPath()));
        } finally {
            server.stop(0);
        }
    }
}
