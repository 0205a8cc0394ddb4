/*
 * Turns the AARs in target/aar into inputs a plain Java build can use. main unpacks each archive's
 * jars, manifest package and resources, then passes the app's resources and the collected library
 * resource trees to a single aapt run. overlayOrder sets the order of the library -S arguments,
 * while tooNew and fixXml filter and patch resource files as they are copied. jetify rewrites
 * class constants for one library. libraryRClasses must run after aapt, because it edits the
 * R.java that aapt writes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compilation: unpacks the AARs that maven-dependency-plugin copied
 * to target/aar (classes into target/classes, resources into target/aar-res), rewrites
 * dagger-android-support's old support-library references to androidx (as Jetifier would), mends
 * the library resources that Debian's aapt v1 rejects, runs aapt once over the app's and the
 * libraries' resources to make R (with a small R per library package) and the resources APK, and
 * writes the Robolectric config that names them.
 * Arguments: project dir, framework-res.apk, version.
 */
public class AndroidPrep {
    /**
     * Set at the start of main from args[0]; the later paths in main are resolved against them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path resRoot = target.resolve("aar-res");
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            // Sorting by overlayOrder fixes the order of the library -S arguments, because libRes
            // keeps insertion order.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(Comparator.comparing(AndroidPrep::overlayOrder)).collect(Collectors.toList());
        }
        Map<String, Path> libRes = new LinkedHashMap<>();
        // The TreeSet drops duplicate manifest packages and returns them in alphabetical order.
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            boolean jetify = name.contains("dagger-android-support");
            Path res = resRoot.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // The main classes.jar and any jar under libs/ all land in the same
                    // target/classes. If a class path appears twice, the entry written last wins,
                    // because Files.write truncates the existing file.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classes, jetify);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Reads the manifest as text and takes the first package="..." value. A
                        // manifest without one adds nothing, so that library gets no R class of
                        // its own.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    } else if (n.startsWith("res/") && !e.isDirectory() && !tooNew(n)) {
                        // substring(4) strips "res/", so res/layout/a.xml becomes
                        // aar-res/<name>/res/layout/a.xml.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) data = fixXml(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    }
                }
            }
            // The res directory exists only if at least one resource file was written, so an
            // archive without resources adds no -S argument.
            if (Files.isDirectory(res)) libRes.put(name, res);
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // The app's own res is the first -S. --auto-add-overlay lets the library directories after
        // it add resources the app lacks, and -m creates the package directories under the -J
        // output.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : libRes.values()) { cmd.add("-S"); cmd.add(r.toString()); }
        // args[1] is the framework-res.apk given with -I. R.java goes to generated-sources/aapt
        // and the packaged resources go to target/resources.ap_.
        cmd.addAll(Arrays.asList("-I", args[1], "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-A", base.resolve("src/main/assets").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build here, before any R post-processing.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        libraryRClasses(gen, packages);
        // Robolectric reads this file from the test classpath; its three keys name the app
        // manifest, the resource APK built above and the app package.
        Path cfg = Files.createDirectories(target.resolve("test-classes/com/android/tools")).resolve("test_config.properties");
        Files.write(cfg, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_custom_package=com.wallet.crypto.utcapp"));
    }

    /** Libraries that others depend on come last, so that the dependents' resources overlay them. */
    static int overlayOrder(Path aar) {
        // Returns the index of the first fragment that the file name contains, otherwise 4. For
        // example, material-x.aar gives 0, appcompat-1.x.aar gives 1, appcompat-resources-x.aar
        // gives 2, a zxing archive gives 3, and any other name gives 4.
        String n = aar.getFileName().toString();
        String[] firsts = {"material", "appcompat-1", "appcompat-resources", "zxing"};
        for (int i = 0; i < firsts.length; i++) if (n.contains(firsts[i])) return i;
        return firsts.length;
    }

    static boolean tooNew(String entry) {
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)/").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static String fixXml(String entry, String xml) {
        if (entry.startsWith("res/values")) {
            // <id name="a"/> becomes <item type="id" name="a"/>.
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=");
            // <attr format="color" name="android:x"/> becomes <attr name="android:x"/>; attributes
            // without the android: prefix keep their format.
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            // Covers the other attribute order: <attr name="android:x" format="color"/> becomes
            // <attr name="android:x"/>.
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // <dimen name="w">50%</dimen> becomes <item type="dimen" name="w"
            // format="fraction">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        } else {
            // In every non-values XML file, each quoted "@id/x" becomes "@+id/x", which declares
            // the id where it is used.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void unpackJar(InputStream in, Path classes, boolean jetify) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // On a ZipInputStream, readAllBytes stops at the end of the current entry.
            byte[] data = jar.readAllBytes();
            if (jetify && e.getName().endsWith(".class")) data = jetify(data);
            Files.write(out, data);
        }
    }

    /**
     * Each pair is a slash-separated package prefix; jetify also applies the dotted form of each
     * pair.
     */
    static final String[][] SUPPORT_TO_ANDROIDX = {
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/annotation/", "androidx/annotation/"},
    };

    /** Rewrites the CONSTANT_Utf8 entries of a class file's constant pool. */
    static byte[] jetify(byte[] cls) throws IOException {
        // Copies the header, rewrites only the text constants in the pool, then copies the rest
        // unchanged. Every constant keeps its index, so references elsewhere in the class still
        // hold.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The pool count is one more than the number of slots; entries fill slots 1 to count-1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the class file's two-byte length and modified
                    // UTF-8. writeUTF throws if a rewritten string exceeds 65535 encoded bytes.
                    String s = in.readUTF();
                    for (String[] r : SUPPORT_TO_ANDROIDX) {
                        // For example, Landroid/support/v4/app/Fragment; becomes
                        // Landroidx/fragment/app/Fragment;, and android.support.annotation.NonNull
                        // becomes androidx.annotation.NonNull.
                        s = s.replace(r[0], r[1]).replace(r[0].replace('/', '.'), r[1].replace('/', '.'));
                    }
                    out.writeUTF(s);
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                // Long and Double entries are eight bytes and take two pool slots, which is why i
                // is incremented an extra time.
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                // The remaining tags (Integer, Float, the ref kinds, NameAndType, Dynamic,
                // InvokeDynamic) are four bytes.
                default:
                    out.writeInt(in.readInt());
            }
        }
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /** The app's R classes lose `final`, and each library package gets an R whose classes extend them. */
    static void libraryRClasses(Path gen, Set<String> packages) throws IOException {
        Path appR = gen.resolve("com/wallet/crypto/utcapp/R.java");
        String r = new String(Files.readAllBytes(appR), StandardCharsets.UTF_8);
        // Removing final lets the library R classes below extend the app's nested classes.
        r = r.replace("public static final class ", "public static class ");
        Files.write(appR, r.getBytes(StandardCharsets.UTF_8));
        List<String> kinds = new ArrayList<>();
        // Runs on the rewritten text, so every nested class name, such as string or layout,
        // matches.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) kinds.add(m.group(1));
        for (String pkg : packages) {
            // Skipped so that the app's own R.java is not overwritten.
            if (pkg.equals("com.wallet.crypto.utcapp")) continue;
            // For androidx.appcompat this writes lines such as "public static final class string
            // extends com.wallet.crypto.utcapp.R.string {}". As a result,
            // androidx.appcompat.R.string.x resolves to the app's inherited field, and library
            // code sees the app's ids.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String k : kinds) {
                sb.append("    public static final class ").append(k).append(" extends com.wallet.crypto.utcapp.R.").append(k).append(" {}\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
