/*
 * Runs the Aliyun storage service against a local HTTP server that keeps objects on disk, so every
 * upload and delete can be checked as a file under dir/bucket/key. The server starts before the
 * Spring context, its port becomes the endpoint property, and it stops after all tests finish.
 */
package example.storage;

import club.galrinia.chaos.client.CloudStorageClient;
import club.galrinia.chaos.exception.ChaosException;
import club.galrinia.chaos.service.AliyunStorageService;
import club.galrinia.chaos.service.impl.AliyunStorageServiceImpl;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import stubs.OssServerStub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
class AliyunStorageServiceTest {

    /**
     * Appended to every returned URL; it contains regex characters, so it is matched through
     * Pattern.quote.
     */
    private static final String STYLE = "?x-oss-process=style/small";

    /**
     * Today's date in yyyyMMdd form, the day folder expected in generated keys.
     */
    private static final String DAY = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);

    /**
     * These are static because the static property method sets them before the context is built.
     */
    private static Path dir;

    private static HttpServer server;

    @Autowired
    private AliyunStorageService storageService;

    @DynamicPropertySource
    static void storage(DynamicPropertyRegistry registry) throws IOException {
        dir = Files.createTempDirectory("oss");
        // Port 0 lets the system pick a free port, and the actual port is read back for the
        // endpoint.
        server = OssServerStub.start(0, dir);
        registry.add("chaos.storage.type", () -> 1);
        registry.add("chaos.storage.aliyun.endPoint", () -> "localhost:" + server.getAddress().getPort());
        registry.add("chaos.storage.aliyun.bucketName", () -> "bucket");
        registry.add("chaos.storage.aliyun.accessKeyId", () -> "id");
        registry.add("chaos.storage.aliyun.accessKeySecret", () -> "secret");
        registry.add("chaos.storage.aliyun.prefix", () -> "images");
        registry.add("chaos.storage.aliyun.styleName", () -> STYLE);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * 返回地址中的 key，并检查地址的形式
     */
    private String key(String url, String keyPattern) {
        // The URL must be https with the bucket as a subdomain of the endpoint, then the key, then
        // the style; group 1 captures the key.
        Matcher matcher = Pattern.compile("https://bucket\\.localhost:" + server.getAddress().getPort()
                + "/(" + keyPattern + ")" + Pattern.quote(STYLE)).matcher(url);
        assertTrue(matcher.matches(), url);
        return matcher.group(1);
    }

    private Path stored(String key) {
        return dir.resolve("bucket").resolve(key);
    }

    @Test
    void bytesUnderKeyGiveUrlAndAreStored() throws IOException {
        String url = storageService.upload("hello".getBytes(), "docs/a.txt");
        assertEquals("docs/a.txt", key(url, ".*"));
        assertEquals("hello", Files.readString(stored("docs/a.txt")));
    }

    @Test
    void fileAndMultipartFileGetGeneratedKeys() throws IOException {
        File file = Files.writeString(Files.createTempDirectory("upload").resolve("code.png"), "png").toFile();
        // A file named code.png gets the prefix, the day, a run of digits and the .png extension.
        assertEquals("png", Files.readString(stored(key(storageService.upload(file), "images/" + DAY + "/\\d+\\.png"))));

        // The original name notes has no dot, so the generated key has no extension.
        MockMultipartFile multipartFile = new MockMultipartFile("file", "notes", null, "text".getBytes());
        assertEquals("text", Files.readString(stored(key(storageService.upload(multipartFile), "images/" + DAY + "/\\d+"))));
    }

    @Test
    void deleteOneAndList() {
        for (String key : List.of("d/1", "d/2", "d/3")) {
            storageService.upload(key.getBytes(), key);
        }
        storageService.delete("d/1");
        assertFalse(Files.exists(stored("d/1")));
        assertTrue(Files.exists(stored("d/2")));
        // The list form removes both keys in one call, which the stub server answers as a batch
        // delete.
        storageService.delete(List.of("d/2", "d/3"));
        assertFalse(Files.exists(stored("d/2")));
        assertFalse(Files.exists(stored("d/3")));
    }

    @Test
    void oneClientUploadsTwiceAndDeletes() {
        // Casts to the implementation to reach its client, then checks that one client serves
        // several calls in a row.
        CloudStorageClient client = ((AliyunStorageServiceImpl) storageService).getClient();
        client.upload("1".getBytes(), "c/1");
        client.upload("2".getBytes(), "c/2");
        client.delete("c/1");
        assertFalse(Files.exists(stored("c/1")));
        assertTrue(Files.exists(stored("c/2")));
    }

    @Test
    void nullInputStreamEndsInChaosException() {
        // The cast selects the InputStream overload, because a bare null could match more than one
        // upload overload.
        assertThrows(ChaosException.class, () -> storageService.upload((InputStream) null, "k"));
    }

    @Test
    void pathRules() {
        CloudStorageClient client = ((AliyunStorageServiceImpl) storageService).getClient();
        // A blank prefix adds no folder, and the suffix gets a dot whether or not it already
        // starts with one.
        assertTrue(client.getPath(" ", ".png").matches(DAY + "/\\d+\\.png"));
        assertTrue(client.getPath("img", "png").matches("img/" + DAY + "/\\d+\\.png"));
        // With no prefix and no suffix, the path is just the day and the digits.
        assertTrue(client.getPath(null, null).matches(DAY + "/\\d+"));
    }
}
