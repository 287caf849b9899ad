package club.galrinia.chaos.service;

import club.galrinia.chaos.pojo.QRCode;

import com.google.zxing.NotFoundException;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * 二维码服务
 *
 */
public interface QRCodeService {

    /**
     * 生成二维码信息
     */
    String generateQRCode(QRCode qrCode) throws IOException, WriterException;

    /**
     * 根据二维码的URL, 解析二维码信息
     */
    String parseQRCodeByURL(String qrCodeUrl) throws IOException, NotFoundException;

    /**
     * 根据二维码的URL, 解析二维码信息
     */
    String parseQRCodeByURL(URL qrCodeUrl) throws IOException, NotFoundException;


    /**
     * 根据二维码的文件路径, 解析二维码信息
     */
    String parseQRCodeByFile(String qrCodePath) throws IOException, NotFoundException;


    /**
     * 根据二维码的文件对象, 解析二维码信息
     */
    String parseQRCodeByFile(File qrCodeFile) throws IOException, NotFoundException;

}
