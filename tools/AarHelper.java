/*
 * Explodes each AAR in target/aars once, in sorted name order, copying its jars into
 * target/classes through unzip and repairing its resource XML through fixRes and
 * dropAndroidAttrFormats. main then hands all res directories and library packages to one aapt run
 * and points Robolectric at the output. It needs aapt on the PATH and two arguments. Exploded
 * directories serve as a cache between runs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper: Maven puts no AAR on a class path. For each AAR that maven-dependency-plugin copied into
 * target/aars it unpacks classes.jar and libs/*.jar into target/classes, keeps the AAR's res (with the few
 * fixes that aapt v1 needs), runs aapt for the app's R classes and resource table, and writes
 * Robolectric's test_config.properties.
 * Usage: java tools/AarHelper.java <project dir> <own extra packages, ':'-separated>
 */
public class AarHelper {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path exploded = target.resolve("aars-exploded");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<String> packages = new ArrayList<>(Arrays.asList(args[1].split(":")));
        List<String> resDirs = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of unpacking and of the -S directories, so results repeat
            // from run to run. A class present in two AARs ends up as the later AAR's copy.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = exploded.resolve(name);
            // An existing exploded directory counts as done, so unpacking, res fixes and class
            // copies are all skipped for it. Its classes are taken to be in target/classes
            // already; deleting the directory makes the next run redo that AAR.
            if (!Files.isDirectory(dir)) {
                unzip(Files.newInputStream(aar), dir, n -> true);
                fixRes(dir.resolve("res"));
                Path jar = dir.resolve("classes.jar");
                if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, n -> !n.startsWith("META-INF"));
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path lib : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(Files.newInputStream(lib), classes, n -> !n.startsWith("META-INF"));
                    }
                }
            }
            // This also runs for cached AARs, so each library's res reaches aapt on every run.
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            Path rtxt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A non-empty R.txt marks a library that has resources. Its manifest package, for
            // example com.example.lib, joins --extra-packages so that aapt writes an R class for
            // it; a package already in the list is not added twice.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        Path assets = base.resolve("src/main/assets");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        // The app's own res comes first. --auto-add-overlay lets later -S directories add
        // resources the app's res lacks, and -m writes the R sources into package directories
        // under -J.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt run stops here, before the config that names resources.ap_ is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric reads com/android/tools/test_config.properties from the class path, so the
        // file goes under test-classes. The paths in it are absolute because base was made
        // absolute.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=com.lanlera.app.xjb\n");
    }

    interface Filter { boolean keep(String name); }

    static void unzip(InputStream in, Path to, Filter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target, such as ../x.class, is
                // dropped. REPLACE_EXISTING below lets a later archive overwrite a file of the
                // same name.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt v1 rejects some library XML: rewrite the exploded copy only. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path x : xmls) {
            String s = Files.readString(x, StandardCharsets.UTF_8), t = s;
            // Example: <id name="title"/> becomes <item type="id" name="title"/>.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = dropAndroidAttrFormats(t);
            // This covers qualified layout directories too: "@id/title" becomes "@+id/title",
            // which declares the id where it is used.
            if (x.getParent().getFileName().toString().startsWith("layout"))
                t = t.replaceAll("\"@id/", "\"@+id/");
            if (!t.equals(s)) Files.writeString(x, t, StandardCharsets.UTF_8);
        }
    }

    static String dropAndroidAttrFormats(String s) {
        // (?s) lets . span lines, and the lazy .*? stops at the first closing tag, so each block
        // is rewritten on its own. appendTail keeps the text after the last block.
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Strips format from android: attrs only, whether it comes before the name, as in
            // <attr format="dimension" name="android:textSize"/>, or after it. A library's own
            // attrs keep their format.
            String block = m.group().replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // quoteReplacement keeps a $ or a backslash in the block from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
