/*
 * Implements the QR code service as a Spring bean by handing each call to one of two injected
 * executors: generation goes to the generate executor, and every parse overload goes to the parse
 * executor. String inputs are first turned into a URL or File, so the overloads taking URL or File
 * are the shared path.
 */
package club.galrinia.chaos.service.impl;

import club.galrinia.chaos.executor.QRCodeGenerateExecutor;
import club.galrinia.chaos.executor.QRCodeParseExecutor;
import club.galrinia.chaos.pojo.QRCode;
import club.galrinia.chaos.service.QRCodeService;

import com.google.zxing.NotFoundException;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 二维码服务接口实现类
 *
 */
@Service
public class QRCodeServiceImpl implements QRCodeService {

    private static final Logger log = LoggerFactory.getLogger(QRCodeServiceImpl.class);

    /**
     * Both executors are field-injected by Spring, so they stay null if this class is constructed
     * directly with new.
     */
    @Autowired
    private QRCodeGenerateExecutor generateExecutor;
    @Autowired
    private QRCodeParseExecutor parseExecutor;


    @Override
    public String generateQRCode(QRCode qrCode) throws IOException, WriterException {
        return generateExecutor.generateQrCode(qrCode);
    }

    @Override
    public String parseQRCodeByURL(String qrCodeUrl) throws IOException, NotFoundException {
        // A malformed string makes the URL constructor throw MalformedURLException, an
        // IOException, before the executor runs.
        return parseExecutor.parseQRCode(new URL(qrCodeUrl));
    }

    @Override
    public String parseQRCodeByURL(URL qrCodeUrl) throws IOException, NotFoundException {
        return parseExecutor.parseQRCode(qrCodeUrl);
    }

    @Override
    public String parseQRCodeByFile(String qrCodePath) throws IOException, NotFoundException {
        // The File constructor does not check that the path exists, so a missing file is not
        // detected here.
        return parseExecutor.parseQRCode(new File(qrCodePath));
    }

    @Override
    public String parseQRCodeByFile(File qrCodeFile) throws IOException, NotFoundException {
        return parseExecutor.parseQRCode(qrCodeFile);
    }
}
