package com.wallet.crypto.utcapp.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.wallet.crypto.utcapp.entity.Wallet;

import org.web3j.crypto.Bip32ECKeyPair;
import org.web3j.crypto.exception.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.MnemonicUtils;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.Sign;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.crypto.WalletFile;
import org.web3j.protocol.ObjectMapperFactory;
import org.web3j.utils.Numeric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Comparator;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the wallets' keys as keystore JSON files in one folder. A wallet made from a 12-word
 * phrase (BIP39, path m/44'/60'/0'/0/0) also keeps its phrase, encrypted with the same password.
 */
public class AccountKeystoreService {
    private static final int[] PATH = {44 | Bip32ECKeyPair.HARDENED_BIT, 60 | Bip32ECKeyPair.HARDENED_BIT,
            Bip32ECKeyPair.HARDENED_BIT, 0, 0};
    private final File keyFolder;
    private final ObjectMapper mapper = ObjectMapperFactory.getObjectMapper();
    private final SecureRandom random = new SecureRandom();

    public AccountKeystoreService(File keyFolder) {
        this.keyFolder = keyFolder;
        keyFolder.mkdirs();
    }

    public Single<Wallet> createAccount(String password) {
        return Single.fromCallable(() -> {
            byte[] entropy = new byte[16];
            random.nextBytes(entropy);
            return MnemonicUtils.generateMnemonic(entropy);
        }).flatMap(phrase -> importMnemonic(phrase, password));
    }

    public Single<Wallet> importMnemonic(String phrase, String password) {
        return Single.fromCallable(() -> {
            if (!MnemonicUtils.validateMnemonic(phrase)) {
                throw new IllegalArgumentException("Not a valid phrase");
            }
            Bip32ECKeyPair master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(phrase, null));
            Wallet wallet = store(Bip32ECKeyPair.deriveKeyPair(master, PATH), password);
            Files.write(phraseFile(wallet.address).toPath(), encrypt(phrase, password));
            return wallet;
        }).subscribeOn(Schedulers.io());
    }

    private Wallet store(ECKeyPair keyPair, String password) throws CipherException, IOException {
        WalletFile walletFile = org.web3j.crypto.Wallet.createLight(password, keyPair);
        String address = Numeric.prependHexPrefix(walletFile.getAddress());
        if (hasAccount(address)) {
            throw new IllegalStateException("Already added");
        }
        mapper.writeValue(keyFile(address), walletFile);
        return new Wallet(address);
    }

    public Single<String> exportAccount(Wallet wallet, String password, String newPassword) {
        return Single.fromCallable(() -> mapper.writeValueAsString(
                org.web3j.crypto.Wallet.createLight(newPassword, keyPair(wallet, password))))
                .subscribeOn(Schedulers.io());
    }

    public Single<String> exportPrivateKey(Wallet wallet, String password) {
        return Single.fromCallable(() -> Numeric.toHexStringWithPrefixZeroPadded(keyPair(wallet, password).getPrivateKey(), 64))
                .subscribeOn(Schedulers.io());
    }

    public Single<String> exportPhrase(Wallet wallet, String password) {
        return Single.fromCallable(() -> {
            keyPair(wallet, password);
            return decrypt(Files.readAllBytes(phraseFile(wallet.address).toPath()), password);
        }).subscribeOn(Schedulers.io());
    }

    public Completable deleteAccount(String address) {
        return Completable.fromAction(() -> {
            keyFile(address).delete();
            phraseFile(address).delete();
        });
    }

    public Single<Wallet[]> fetchAccounts() {
        return Single.fromCallable(() -> {
            File[] files = keyFolder.listFiles((dir, name) -> name.endsWith(".json"));
            if (files == null) return new Wallet[0];
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
            Wallet[] wallets = new Wallet[files.length];
            for (int i = 0; i < files.length; i++) {
                wallets[i] = new Wallet("0x" + files[i].getName().replace(".json", ""));
            }
            return wallets;
        });
    }

    public boolean hasAccount(String address) {
        return keyFile(address).exists();
    }

    public Single<Boolean> isMnemonic(String address) {
        return Single.fromCallable(() -> phraseFile(address).exists());
    }

    public Single<byte[]> signTransaction(Wallet signer, String password, RawTransaction transaction, long chainId) {
        return Single.fromCallable(() -> TransactionEncoder.signMessage(transaction, chainId,
                Credentials.create(keyPair(signer, password)))).subscribeOn(Schedulers.io());
    }

    /** Signs the message as an Ethereum signed message (with the "\x19Ethereum Signed Message" prefix). */
    public Single<byte[]> signMessage(Wallet signer, String password, byte[] message) {
        return Single.fromCallable(() -> {
            Sign.SignatureData data = Sign.signPrefixedMessage(message, keyPair(signer, password));
            byte[] signature = new byte[65];
            System.arraycopy(data.getR(), 0, signature, 0, 32);
            System.arraycopy(data.getS(), 0, signature, 32, 32);
            signature[64] = data.getV()[0];
            return signature;
        }).subscribeOn(Schedulers.io());
    }

    private ECKeyPair keyPair(Wallet wallet, String password) throws IOException, CipherException {
        return org.web3j.crypto.Wallet.decrypt(password, mapper.readValue(keyFile(wallet.address), WalletFile.class));
    }

    private File keyFile(String address) {
        return new File(keyFolder, Numeric.cleanHexPrefix(address).toLowerCase() + ".json");
    }

    private File phraseFile(String address) {
        return new File(keyFolder, Numeric.cleanHexPrefix(address).toLowerCase() + ".phrase");
    }

    private byte[] encrypt(String text, String password) throws Exception {
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[28 + sealed.length];
        System.arraycopy(salt, 0, out, 0, 16);
        System.arraycopy(iv, 0, out, 16, 12);
        System.arraycopy(sealed, 0, out, 28, sealed.length);
        return out;
    }

    private String decrypt(byte[] data, String password) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(password, Arrays.copyOfRange(data, 0, 16)),
                new GCMParameterSpec(128, data, 16, 12));
        return new String(cipher.doFinal(data, 28, data.length - 28), StandardCharsets.UTF_8);
    }

    private SecretKeySpec key(String password, byte[] salt) throws Exception {
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
