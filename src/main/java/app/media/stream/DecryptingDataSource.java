/*
 * Wraps another data source and decrypts what it delivers with AES in CBC mode with PKCS7 padding,
 * using the key and IV given at construction. y builds the cipher, wraps the upstream in an e1.j_2
 * stream under a CipherInputStream, and makes sure the upstream's y has run with the spec. read
 * pulls plaintext from that cipher stream, and close drops it and closes the upstream. The other
 * calls forward to the upstream. y must come before read, because read throws NullPointerException
 * when no cipher stream exists.
 */
package app.media.stream;

import android.net.Uri;

import e1.y_2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import z0.d0_2;

public final class DecryptingDataSource implements e1.h_2 {
    public CipherInputStream cipherInputStream;
    public final byte[] secretKey;
    public final byte[] iv;
    public final e1.h_2 upstream;

    public DecryptingDataSource(e1.h_2 upstream, byte[] secretKey, byte[] iv) {
        this.upstream = upstream;
        this.secretKey = secretKey;
        this.iv = iv;
    }

    @Override
    public final void close() throws e1.a_2, e1.d_2, e1.r_2, e1.u_2, y_2 {
        // The upstream is closed only while a cipher stream exists, so a second close, or a close
        // without y, does nothing.
        if (this.cipherInputStream != null) {
            this.cipherInputStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final void g(w1.f_2 transferListener) {
        transferListener.getClass();
        this.upstream.g(transferListener);
    }

    @Override
    public final Map j() {
        return this.upstream.j();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            CipherInputStream cipherInputStream = this.cipherInputStream;
            cipherInputStream.getClass();
            int read = cipherInputStream.read(buffer, offset, length);
            // Any negative count from the cipher stream is reported as -1.
            if (read < 0) {
                return -1;
            }
            return read;
        } catch (Throwable thrown) {
            // Checked exceptions from the stream, such as IOException, reach the caller unwrapped
            // even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri t() {
        return this.upstream.t();
    }

    @Override
    public final long y(e1.k_2 dataSpec) throws e1.i_2, UnsupportedEncodingException, d0_2 {
        Cipher cipher;
        try {
            // A missing algorithm or padding, and below a rejected key or IV, are rethrown as
            // RuntimeException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(this.secretKey, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
        try {
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        e1.j_2 dataSourceStream = new e1.j_2(this.upstream, dataSpec);
        this.cipherInputStream = new CipherInputStream(dataSourceStream, cipher);
        // The o flag makes sure the upstream's y is called once for this stream, here rather than
        // on the first read.
        if (!dataSourceStream.o) {
            dataSourceStream.l.y(dataSourceStream.m);
            dataSourceStream.o = true;
        }
        // The result is -1 whatever the spec holds, because no length is computed.
        return -1L;
    }

    // Rethrows a checked exception from the stream without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
