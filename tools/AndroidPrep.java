// Build-time helper run by exec-maven-plugin (generate-sources) as a JDK single-file program:
//   java tools/AndroidPrep.java --basedir=... --out=target/android ...
// 1. unpacks every .aar listed by dependency:build-classpath (target/android/aars-*.txt)
// 2. copies classes.jar + libs/*.jar of each AAR into target/classes (test-only AARs into
//    target/test-classes), so kotlinc, javac and surefire all see them
// 3. writes res/values/public.xml from the committed R.java files of the app packages, so aapt
//    gives exactly those ids
// 4. runs Debian's aapt (v1) over app res + AAR res -> target/android/resources.ap_ + R.txt
// 5. checks every committed R.java value against aapt's R.txt, and writes R.java for each
//    AAR package (from the AAR's R.txt, with the final ids) into target/generated-sources
// 6. writes com/android/tools/test_config.properties for Robolectric
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Runs the six preparation steps of the header comment in one pass from main. The static option
 * map and the lazily filled framework symbol set are shared by every helper, so arguments must be
 * parsed before any helper that reads options runs. An IOException or IllegalStateException stops
 * the whole run, which is how a mismatch with the committed R values fails the build.
 */
public class AndroidPrep {
  /**
   * Option values keyed by the argument name without its leading "--"; a repeated key keeps its
   * last value.
   */
  static final Map<String, String> opt = new LinkedHashMap<>();

  /**
   * Required options go through here and fail with a message naming the key; optional ones
   * ("aapt", "verbose") are read directly with getOrDefault or containsKey.
   */
  static String opt(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  /**
   * One unpacked archive: its path, its numbered unpack directory, whether it is listed in
   * aars-main.txt (its classes then go to target/classes and its resources rank before test-only
   * ones), and its manifest package, or null when there is none.
   */
  static final class Aar {
    Path file, dir;
    boolean main;
    String pkg;
  }

  public static void main(String[] args) throws Exception {
    // Every argument must look like "--key=value": two characters are dropped unchecked, and an
    // argument with no '=' makes indexOf return -1 and substring throw.
    for (String s : args) {
      int i = s.indexOf('=');
      opt.put(s.substring(2, i), s.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    Path base = Paths.get(opt("basedir"));
    Path out = Paths.get(opt("out"));
    Path classes = Paths.get(opt("classes"));
    Path testClasses = Paths.get(opt("test-classes"));
    Path gen = Paths.get(opt("gen"));
    // Comma-separated; the first package also becomes Robolectric's custom package in step 6.
    List<String> appPackages = Arrays.asList(opt("app-packages").split(","));

    // A missing or blank list file yields an empty list; main membership is tested with Path
    // equality, so both lists must spell the same paths identically.
    List<Path> mainAars = readPathList(out.resolve("aars-main.txt"));
    List<Path> allAars = readPathList(out.resolve("aars-all.txt"));

    // 1+2: unpack AARs, extract classes
    Path aarRoot = out.resolve("aar");
    // The unpack root is emptied first so that archives dropped since an earlier run leave nothing
    // behind.
    deleteTree(aarRoot);
    List<Aar> aars = new ArrayList<>();
    int n = 0;
    for (Path p : allAars) {
      Aar a = new Aar();
      a.file = p;
      a.main = mainAars.contains(p);
      String name = p.getFileName().toString().replaceFirst("\\.aar$", "");
      // The running counter keeps directory names unique when two archives share a file name and
      // keeps the listing order, e.g. the second archive "core.aar" unpacks to "001-core".
      a.dir = aarRoot.resolve(String.format("%03d-%s", n++, name));
      unzip(p, a.dir, e -> true);
      a.pkg = manifestPackage(a.dir.resolve("AndroidManifest.xml"));
      aars.add(a);
      Path dest = a.main ? classes : testClasses;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      if (Files.isDirectory(libs))
        try (Stream<Path> s = Files.list(libs)) {
          s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      // Every jar is flattened into the same class directory, so per-jar manifests, module
      // descriptors and multi-release version folders are left out.
      for (Path j : jars)
        unzip(j, dest, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class")
            && !e.startsWith("META-INF/versions/"));
    }

    // 3: app resources + public.xml from committed R.java
    Path appRes = out.resolve("res-app");
    // The app's res tree is copied, not edited in place, because sanitizing rewrites and moves
    // files; copyTree does nothing when src/main/res is absent.
    deleteTree(appRes);
    copyTree(base.resolve("src/main/res"), appRes);
    // The first sanitize call also runs "aapt dump resources" once to fill the framework symbol
    // cache that knownFrameworkRef needs.
    sanitizeForAaptV1(appRes);
    List<Path> libResDirs = new ArrayList<>();
    Path libResRoot = out.resolve("res-lib");
    deleteTree(libResRoot);
    // aapt -S order = precedence: app first, then main AARs (dependents before dependencies, as
    // listed in pom.xml), then test-only AARs
    List<Aar> resOrder = new ArrayList<>(aars);
    // false sorts before true, so main archives come first; List.sort is stable, so the listed
    // order is kept inside each group.
    resOrder.sort(Comparator.comparing((Aar a) -> !a.main));
    for (Aar a : resOrder) {
      Path r = a.dir.resolve("res");
      // Archives without a res directory, or with an empty one, add no -S argument.
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.list(r)) {
        if (s.findAny().isEmpty()) continue;
      }
      // Named after the numbered unpack directory, so two archives never share a copy.
      Path fixed = libResRoot.resolve(a.dir.getFileName());
      copyTree(r, fixed);
      sanitizeForAaptV1(fixed);
      libResDirs.add(fixed);
    }
    List<Path> allResDirs = new ArrayList<>();
    allResDirs.add(appRes);
    allResDirs.addAll(libResDirs);
    // Pruning sees all directories at once because a value in one directory may refer to a
    // resource defined in another.
    pruneDangling(allResDirs);
    Map<String, Map<String, String>> names = new HashMap<>(); // type -> (R field name -> res name)
    // The app directory is scanned first and put() keeps the first resource name for a field, so
    // app names win over library names.
    collectResourceNames(appRes, names);
    for (Path d : libResDirs) collectResourceNames(d, names);

    Map<String, RClass> committed = new LinkedHashMap<>();
    for (String pkg : appPackages) {
      // Each app package must have a committed R.java at its package path, e.g. com.x.app gives
      // src/main/java/com/x/app/R.java.
      Path rj = base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java");
      if (!Files.exists(rj)) throw new IllegalStateException("no committed R.java for " + pkg + " at " + rj);
      committed.put(pkg, RClass.parseJava(rj));
    }
    // aapt v1 aborts ("First type is not attr!") unless attr has type id 0x01, while aapt2 (which
    // made the committed ids) usually puts attr at 0x7f03/0x7f04. So aapt gets the ids with attr's
    // type id swapped with 0x01, and the apk + R.txt are rewritten afterwards (swap back).
    int[] typeMap = new int[256];
    for (int i = 0; i < 256; i++) typeMap[i] = i;
    Map<String, Integer> committedTypeIds = new TreeMap<>();
    // Records each type's id byte (bits 16 to 23); all committed R classes must agree, so one type
    // with two type bytes throws. Styleables are skipped because their fields are indices and
    // arrays.
    for (RClass rc : committed.values())
      for (var t : rc.ints.entrySet()) {
        if (t.getKey().equals("styleable")) continue;
        for (int id : t.getValue().values()) {
          Integer prev = committedTypeIds.put(t.getKey(), (id >> 16) & 0xff);
          if (prev != null && prev != ((id >> 16) & 0xff))
            throw new IllegalStateException("R." + t.getKey() + " uses two type ids: " + prev + " and " + ((id >> 16) & 0xff));
        }
      }
    Integer attrType = committedTypeIds.get("attr");
    // Example: committed attr ids are 0x7f04xxxx, so typeMap[1]=4 and typeMap[4]=1; public.xml
    // then pins attr at 0x7f01xxxx and whatever type used 0x01 at 0x7f04xxxx. With attr already at
    // 0x01, or no attr and 0x01 unused, no swap is set up.
    if (attrType != null && attrType != 1) {
      typeMap[1] = attrType;
      typeMap[attrType] = 1;
    } else if (attrType == null && committedTypeIds.containsValue(1)) {
      // no attr is committed and 0x01 belongs to another type (here anim): give attr the first
      // type id that no committed type uses, and swap it with 0x01 the same way
      int free = 2;
      while (committedTypeIds.containsValue(free)) free++;
      // Example: anim holds 0x01 and types use 0x02 and 0x03, so free becomes 4 and anim's pinned
      // ids are written as 0x7f04xxxx.
      typeMap[1] = free;
      typeMap[free] = 1;
    }
    // Decides whether the apk and R.txt must be rewritten after aapt.
    boolean swapTypes = typeMap[1] != 1;
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java files -->\n<resources>\n");
    Map<String, String> seen = new HashMap<>();
    for (RClass rc : committed.values())
      for (Map.Entry<String, Map<String, Integer>> t : rc.ints.entrySet()) {
        if (t.getKey().equals("styleable")) continue;
        for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
          // Maps the R field name back to the real resource name, e.g. Theme_App to Theme.App,
          // using the names collected from the resource directories.
          String resName = names.getOrDefault(t.getKey(), Map.of()).get(f.getKey());
          // a committed field whose resource nothing uses needs none: only existing ones are pinned
          if (resName == null) continue;
          // The pinned id is already in aapt's permuted type space, so aapt sees attr at type
          // 0x01.
          String key = t.getKey() + "/" + resName, id = String.format("0x%08x", ArscTypeSwap.mapId(f.getValue(), typeMap));
          // The same resource may appear in several committed R classes; it is declared once, and
          // throws if the ids disagree.
          String prev = seen.put(key, id);
          if (prev != null) {
            if (!prev.equals(id)) throw new IllegalStateException(key + " has two ids: " + prev + " and " + id);
            continue;
          }
          // aapt v1 checks public.xml before it sees the @+id in layouts: declare ids in values too
          if (t.getKey().equals("id")) pub.append("  <item type=\"id\" name=\"").append(resName).append("\"/>\n");
          pub.append("  <public type=\"").append(t.getKey()).append("\" name=\"").append(resName)
              .append("\" id=\"").append(id).append("\"/>\n");
        }
      }
    pub.append("</resources>\n");
    Files.createDirectories(appRes.resolve("values"));
    // Written after sanitizing and pruning, so public.xml itself is never rewritten by them.
    Files.writeString(appRes.resolve("values/public.xml"), pub.toString());

    // 4: aapt
    Path manifest = out.resolve("AndroidManifest.xml");
    // The merged manifest is what aapt packages and what Robolectric is pointed at in step 6.
    Files.writeString(manifest, mergeActivities(Files.readString(base.resolve("src/main/AndroidManifest.xml")), aars));
    Path apk = out.resolve("resources.ap_");
    Path rAapt = out.resolve("r-aapt");
    deleteTree(rAapt);
    Files.createDirectories(rAapt);
    // Without an "aapt" option the binary is looked up on PATH; --output-text-symbols makes aapt
    // write R.txt into the out directory, which the steps below read.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f",
        "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
        "--min-sdk-version", opt("min-sdk"), "--target-sdk-version", opt("target-sdk"),
        "-M", manifest.toString(), "-I", opt("framework"), "-F", apk.toString(),
        "-J", rAapt.toString(), "--output-text-symbols", out.toString(),
        "-S", appRes.toString()));
    for (Path d : libResDirs) {
      cmd.add("-S");
      cmd.add(d.toString());
    }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) {
      cmd.add("-A");
      cmd.add(assets.toString());
    }
    // The exact command is kept next to aapt's output for reproducing a failure by hand.
    Files.write(out.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The merged output is read to EOF before waitFor, so a full pipe cannot stall aapt.
    String aaptOut = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    Files.writeString(out.resolve("aapt-output.txt"), aaptOut);
    if (rc != 0) {
      System.err.println(aaptOut);
      throw new IllegalStateException("aapt failed (" + rc + "), see " + out.resolve("aapt-output.txt"));
    }
    // aapt's output is moved aside and rewritten with the same type map, turning its permuted ids
    // back into the committed numbering in both the apk and R.txt.
    if (swapTypes) {
      Path raw = out.resolve("resources-aapt.ap_");
      Files.move(apk, raw, StandardCopyOption.REPLACE_EXISTING);
      ArscTypeSwap.rewriteApk(raw, apk, typeMap);
      Files.move(out.resolve("R.txt"), out.resolve("R-aapt.txt"), StandardCopyOption.REPLACE_EXISTING);
      ArscTypeSwap.rewriteRTxt(out.resolve("R-aapt.txt"), out.resolve("R.txt"), typeMap);
    }
    // The final ids after any swap back; every later comparison and generated value comes from
    // this.
    RClass fin = RClass.parseTxt(out.resolve("R.txt"));

    // 5a: committed R.java must equal what aapt assigned
    List<String> mismatches = new ArrayList<>();
    for (Map.Entry<String, RClass> e : committed.entrySet()) {
      RClass committedR = e.getValue();
      for (var t : committedR.ints.entrySet())
        for (var f : t.getValue().entrySet()) {
          // Only fields whose resource name was collected are compared, matching what public.xml
          // pins; a pinned field absent from R.txt shows up as aapt=null.
          Integer v = fin.get(t.getKey(), f.getKey());
          if (!names.getOrDefault(t.getKey(), Map.of()).containsKey(f.getKey())) continue; // not pinned
          if (!Objects.equals(v, f.getValue()))
            mismatches.add(e.getKey() + ".R." + t.getKey() + "." + f.getKey() + " committed=" + hex(f.getValue()) + " aapt=" + hex(v));
        }
      // Styleable arrays have no pinning filter: each committed array must exist in R.txt with
      // identical contents and order.
      for (var f : committedR.arrays.entrySet()) {
        int[] v = fin.arrays.get(f.getKey());
        if (!Arrays.equals(v, f.getValue()))
          mismatches.add(e.getKey() + ".R.styleable." + f.getKey() + " committed=" + Arrays.toString(f.getValue()) + " aapt=" + Arrays.toString(v));
      }
    }
    if (!mismatches.isEmpty()) {
      mismatches.forEach(System.err::println);
      throw new IllegalStateException(mismatches.size() + " committed R values differ from the resources apk");
    }

    // 5b: R classes of the AAR packages, from each AAR's R.txt with the final ids
    deleteTree(gen);
    Map<String, RClass> libR = new TreeMap<>();
    for (Aar a : aars) {
      // Archives without a manifest package, or sharing an app package whose R.java is committed,
      // get no generated class.
      if (a.pkg == null || appPackages.contains(a.pkg)) continue;
      Path rt = a.dir.resolve("R.txt");
      RClass sym = Files.exists(rt) ? RClass.parseTxt(rt) : new RClass();
      // Only the field names are used from each archive's R.txt (its ids are compile-time ones);
      // archives with the same package merge into one class, and one without R.txt still yields an
      // empty class.
      libR.computeIfAbsent(a.pkg, k -> new RClass()).mergeNames(sym);
    }
    int missing = 0;
    for (var e : libR.entrySet()) {
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\n/** generated by tools/AndroidPrep.java */\npublic final class R {\n  private R() {}\n");
      for (String type : e.getValue().types()) {
        sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
        for (String name : e.getValue().ints.getOrDefault(type, Map.of()).keySet()) {
          Integer v = fin.get(type, name);
          // A framework attr missing from framework-res.apk was renamed to the placeholder
          // __android_<name> by sanitizeForAaptV1, so aapt names the index field e.g.
          // View___android_foo rather than View_android_foo.
          if (v == null && type.equals("styleable") && name.contains("_android_"))
            v = fin.get(type, name.replace("_android_", "___android_"));
          // A missing field is skipped and counted; it is reported per field only with the verbose
          // option, while missing arrays are always printed.
          if (v == null) {
            missing++;
            if (opt.containsKey("verbose")) System.out.println("[android-prep] not in final R.txt: " + e.getKey() + ".R." + type + "." + name);
            continue;
          }
          // Styleable ints are attribute indices inside their array, so they stay decimal; every
          // other field is a resource id and is written in hex.
          sb.append("    public static final int ").append(name).append(" = ").append(type.equals("styleable") ? v.toString() : hex(v)).append(";\n");
        }
        // Arrays are held outside the type map, so they are all emitted into the styleable class,
        // which types() adds whenever arrays exist.
        if (type.equals("styleable"))
          for (String name : e.getValue().arrays.keySet()) {
            int[] v = fin.arrays.get(name);
            if (v == null) {
              missing++;
              System.out.println("[android-prep] not in final R.txt: " + e.getKey() + ".R.styleable." + name + "[]");
              continue;
            }
            sb.append("    public static final int[] ").append(name).append(" = {");
            for (int i = 0; i < v.length; i++) sb.append(i == 0 ? " " : ", ").append(hex(v[i]));
            sb.append(" };\n");
          }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path f = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }

    // 6: Robolectric's build-system API file
    Path tc = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    p.setProperty("android_custom_package", appPackages.get(0));
    try (Writer w = Files.newBufferedWriter(tc)) {
      p.store(w, "generated by tools/AndroidPrep.java");
    }
    System.out.printf("[android-prep] %d AARs (%d with res), %d library R classes, %d public ids, %d lib symbols missing, %d ms%n",
        aars.size(), libResDirs.size(), libR.size(), seen.size(), missing, System.currentTimeMillis() - t0);
  }

  // Minimal manifest "merge": the <activity> elements of the AAR manifests (e.g. ui-test-manifest's
  // ComponentActivity for createComposeRule(), androidx.test's EmptyActivity) are added to the app
  // manifest, because Robolectric resolves activities from the manifest inside the resources apk.
  // Providers, receivers and services of the AARs are deliberately not merged.
  static String mergeActivities(String appManifest, List<Aar> aars) throws Exception {
    // Seeded with the app's own activity names as written, so a relative app name such as ".Main"
    // does not match a fully qualified library name.
    StringBuilder add = new StringBuilder();
    Set<String> seen = new HashSet<>();
    Matcher own = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"").matcher(appManifest);
    while (own.find()) seen.add(own.group(1));
    for (Aar a : aars) {
      Path m = a.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      NodeList acts = parseXml(m).getElementsByTagName("activity");
      for (int i = 0; i < acts.getLength(); i++) {
        Element e = (Element) acts.item(i);
        String name = e.getAttribute("android:name");
        // A relative library name is completed with that archive's package, e.g. ".Empty" in
        // package a.b becomes a.b.Empty.
        if (name.startsWith(".")) name = a.pkg + name;
        else if (!name.contains(".")) name = a.pkg + "." + name;
        // The first archive to declare an activity wins; later duplicates and app activities are
        // not added again.
        if (!seen.add(name)) continue;
        e.setAttribute("android:name", name);
        NamedNodeMap at = e.getAttributes();
        // Walks backwards because removing an attribute shifts the indices of the ones after it.
        for (int k = at.getLength() - 1; k >= 0; k--)
          if (at.item(k).getNodeName().startsWith("tools:")) e.removeAttribute(at.item(k).getNodeName());
        add.append("        <!-- from ").append(a.dir.getFileName()).append(" -->\n        ");
        writeElement(e, add);
        add.append("\n");
      }
    }
    // Inserted before the last closing application tag; without one, or with nothing to add, the
    // manifest is returned unchanged.
    int end = appManifest.lastIndexOf("</application>");
    if (end < 0 || add.length() == 0) return appManifest;
    return appManifest.substring(0, end) + add + "    " + appManifest.substring(end);
  }

  /**
   * Serializes an element and its child elements only, dropping text, comments, xmlns and tools:
   * attributes and escaping &, " and <; an element without child elements is self-closed. The
   * android: prefix stays as written, so it relies on the app manifest declaring it.
   */
  static void writeElement(Element e, StringBuilder sb) {
    sb.append('<').append(e.getTagName());
    NamedNodeMap at = e.getAttributes();
    for (int k = 0; k < at.getLength(); k++) {
      String n = at.item(k).getNodeName();
      if (n.startsWith("xmlns") || n.startsWith("tools:")) continue;
      sb.append(' ').append(n).append("=\"").append(at.item(k).getNodeValue().replace("&", "&amp;")
          .replace("\"", "&quot;").replace("<", "&lt;")).append('"');
    }
    NodeList ch = e.getChildNodes();
    boolean any = false;
    for (int i = 0; i < ch.getLength(); i++)
      if (ch.item(i) instanceof Element) {
        if (!any) sb.append('>');
        any = true;
        writeElement((Element) ch.item(i), sb);
      }
    sb.append(any ? "</" + e.getTagName() + ">" : "/>");
  }

  // ---- aapt v1 compatibility fixes for AAR resources (framework-res.apk is API 29) ----
  // framework resources known to aapt's -I framework-res.apk (API 29): "attr/lStar", "color/x", ...
  static Set<String> frameworkSymbols;

  /**
   * Cached after the first call; lists every "type/name" of package 0x01 from aapt's dump of the
   * framework apk, e.g. "color/white". A nonzero exit or fewer than 1000 symbols is treated as a
   * failed listing.
   */
  static Set<String> frameworkSymbols() throws Exception {
    if (frameworkSymbols != null) return frameworkSymbols;
    Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt("framework"))
        .redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:(\\w+/[^:\\s]+):")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) s.add(m.group(1));
    if (p.waitFor() != 0 || s.size() < 1000) throw new IllegalStateException("cannot list " + opt("framework"));
    return frameworkSymbols = s;
  }

  static final Pattern FW_REF = Pattern.compile("(?:@\\+?android:(\\w+)/|\\?android:(?:attr/)?)([\\w.]+)");

  /**
   * True when every framework reference in the value is a known symbol, including when there are
   * none; the ? forms are looked up as attr. Needs frameworkSymbols() to have run first, which
   * sanitizeForAaptV1 ensures.
   */
  static boolean knownFrameworkRef(String value) throws Exception {
    Matcher m = FW_REF.matcher(value);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (!frameworkSymbols.contains(type + "/" + m.group(2))) return false;
    }
    return true;
  }

  static void sanitizeForAaptV1(Path resDir) throws Exception {
    frameworkSymbols();
    List<Path> dirs;
    try (Stream<Path> s = Files.list(resDir)) {
      dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
    }
    for (Path d : dirs) {
      String dn = d.getFileName().toString();
      // aapt v1 has no "navigation" resource type: compile the graph as xml/__nav_<name> and
      // declare navigation/<name> as a reference to it (R.navigation.x keeps its own type id)
      if (dn.equals("navigation") || dn.startsWith("navigation-")) {
        String qual = dn.substring("navigation".length());
        Path xmlDir = resDir.resolve("xml" + qual), valDir = resDir.resolve("values" + qual);
        Files.createDirectories(xmlDir);
        Files.createDirectories(valDir);
        StringBuilder items = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<Path> files;
        try (Stream<Path> s = Files.list(d)) {
          files = s.collect(Collectors.toList());
        }
        for (Path f : files) {
          String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
          // Files.move without REPLACE_EXISTING throws if a target of that name already exists.
          Files.move(f, xmlDir.resolve("__nav_" + name + ".xml"));
          items.append("  <item type=\"navigation\" name=\"").append(name).append("\">@xml/__nav_").append(name).append("</item>\n");
        }
        Files.writeString(valDir.resolve("__navigation.xml"), items.append("</resources>\n").toString());
        Files.delete(d);
      }
    }
    // Walked after the navigation move, so the moved graphs and the new __navigation.xml are
    // processed too.
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(resDir)) {
      xmls = s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // macros (aapt2 only): collect, then inline @macro/x references
    Map<String, String> macros = new HashMap<>();
    // Definitions come only from values directories; a macro defined twice keeps whichever file
    // was read last.
    Pattern MACRO = Pattern.compile("(?s)\\s*<macro name=\"([^\"]+)\">(.*?)</macro>");
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    Set<String> placeholders = new TreeSet<>();
    for (Path f : xmls) {
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      String x = Files.readString(f), y = x;
      // Up to five passes so macros whose bodies use other macros get expanded; a reference is
      // replaced only as element text ending at '<' or as a whole quoted attribute value, e.g.
      // <string name="a">@macro/m</string> becomes <string name="a">body</string>.
      for (int i = 0; i < 5 && y.contains("@macro/"); i++)
        for (Map.Entry<String, String> e : macros.entrySet())
          y = y.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
      if (values) {
        y = MACRO.matcher(y).replaceAll("");
        // aapt2 accepts a fraction in <dimen>; aapt v1 only as <item type="dimen" format="fraction">
        y = y.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // aapt2 shorthand <id name="x"/> -> <item type="id" .../>
        y = y.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
        // style items / values that need framework resources newer than framework-res.apk
        StringBuffer sb = new StringBuffer();
        // Drops a value element, often a style item, when its name is android:<attr> unknown to
        // the framework apk, or when its text refers to an unknown framework resource; kept
        // elements are copied verbatim via quoteReplacement.
        Matcher m = Pattern.compile("(?s)\\s*<(item|color|dimen|string|integer|bool|drawable)\\b([^>]*?)(/>|>(.*?)</\\1>)").matcher(y);
        while (m.find()) {
          Matcher nm = Pattern.compile("name=\"android:([\\w.]+)\"").matcher(m.group(2));
          boolean drop = nm.find() && !frameworkSymbols.contains("attr/" + nm.group(1));
          if (!drop && m.group(4) != null && !knownFrameworkRef(m.group(4))) drop = true;
          m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        y = sb.toString();
        // declare-styleable: drop duplicate attrs (aapt2 tolerates them); an android: attr that
        // framework-res.apk lacks becomes a placeholder attr __android_<name>, so that the
        // styleable keeps its length and the R field ..._android_<name> can still be generated
        sb = new StringBuffer();
        m = Pattern.compile("(?s)<declare-styleable\\b[^>]*>.*?</declare-styleable>").matcher(y);
        while (m.find()) {
          String block = m.group();
          Set<String> seenAttrs = new HashSet<>();
          StringBuffer newBlock = new StringBuffer();
          Matcher am = Pattern.compile("(?s)\\s*<attr\\b([^>]*?)name=\"([^\"]+)\"([^>]*?)(/>|>.*?</attr>)").matcher(block);
          while (am.find()) {
            String an = am.group(2), rep = am.group();
            // a framework attr must not be given a format again (aapt v1: "already been defined")
            if (an.startsWith("android:")) rep = rep.replaceAll("\\s+format=\"[^\"]*\"", "");
            // A repeated attr in the same styleable is removed, keeping the first.
            if (!seenAttrs.add(an)) rep = "";
            else if (an.startsWith("android:") && !frameworkSymbols.contains("attr/" + an.substring(8))) {
              placeholders.add(an.substring(8));
              // Example: android:foo unknown to the framework apk becomes __android_foo here and
              // is declared once in values/__android_placeholders.xml.
              rep = rep.replace("name=\"" + an + "\"", "name=\"__android_" + an.substring(8) + "\"");
            }
            am.appendReplacement(newBlock, Matcher.quoteReplacement(rep));
          }
          am.appendTail(newBlock);
          m.appendReplacement(sb, Matcher.quoteReplacement(newBlock.toString()));
        }
        m.appendTail(sb);
        y = sb.toString();
      } else {
        // aapt v1 rejects a reference to an id that is only declared (@+id) further down the file
        y = y.replace("\"@id/", "\"@+id/");
        // attributes aapt v1 cannot compile against API 29: android:<newer attr>, or values
        // pointing at newer framework resources
        StringBuffer sb = new StringBuffer();
        // Checks every prefixed attribute: an android: attribute unknown to the framework apk is
        // removed, and so is any non-xmlns attribute whose value refers to an unknown framework
        // resource.
        Matcher m = Pattern.compile("\\s+([\\w]+):([\\w]+)=\"([^\"]*)\"").matcher(y);
        while (m.find()) {
          boolean drop = m.group(1).equals("android") && !frameworkSymbols.contains("attr/" + m.group(2));
          if (!drop && !m.group(1).equals("xmlns") && !knownFrameworkRef(m.group(3))) drop = true;
          m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        y = sb.toString();
      }
      // Files are rewritten only when something changed.
      if (!y.equals(x)) Files.writeString(f, y);
    }
    if (!placeholders.isEmpty()) {
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      // Placeholders collected from all values files of this directory are declared once, with
      // format string, in its default values folder.
      for (String p : placeholders) sb.append("  <attr name=\"__android_").append(p).append("\" format=\"string\"/>\n");
      Files.createDirectories(resDir.resolve("values"));
      Files.writeString(resDir.resolve("values/__android_placeholders.xml"), sb.append("</resources>\n").toString());
    }
  }

  // After dropping what API 29 cannot compile, drop (repeatedly) the values and attributes that
  // refer to resources no longer defined anywhere (e.g. material's values-v31 dynamic colors).
  static final Pattern REF = Pattern.compile("(?:@\\+?|\\?)(?!android:)(?:(\\w+):)?(\\w+)/([\\w.]+)");

  /**
   * Each round recomputes every defined type/name from all directories, so a removal that leaves
   * another reference dangling is caught next round. Example: a color referring to a missing color
   * is dropped in round one, and a style item using that color goes in round two. Stops after a
   * round with no removals, or after ten.
   */
  static void pruneDangling(List<Path> resDirs) throws Exception {
    List<Path> xmls = new ArrayList<>();
    for (Path d : resDirs)
      try (Stream<Path> s = Files.walk(d)) {
        s.filter(x -> x.toString().endsWith(".xml")).forEach(xmls::add);
      }
    for (int round = 0; round < 10; round++) {
      Set<String> defined = new HashSet<>();
      for (Path d : resDirs) {
        Map<String, Map<String, String>> n = new HashMap<>();
        collectResourceNames(d, n);
        n.forEach((t, m) -> m.values().forEach(v -> defined.add(t + "/" + v)));
      }
      int removed = 0;
      for (Path f : xmls) {
        if (!Files.exists(f)) continue;
        boolean values = f.getParent().getFileName().toString().startsWith("values");
        String x = Files.readString(f);
        StringBuffer sb = new StringBuffer();
        String x0 = x;
        if (values) { // a style whose parent is gone goes too
          StringBuffer sp = new StringBuffer();
          Matcher ms = Pattern.compile("(?s)\\s*<style\\b([^>]*)>.*?</style>").matcher(x);
          while (ms.find()) {
            // Only an explicit parent attribute is checked (with or without @ and style/);
            // android: parents and implicit dotted parents are kept.
            Matcher pm = Pattern.compile("parent=\"@?(?:style/)?([^\"]+)\"").matcher(ms.group(1));
            boolean drop = pm.find() && !pm.group(1).startsWith("android:") && !pm.group(1).isEmpty()
                && !defined.contains("style/" + pm.group(1));
            if (drop) removed++;
            ms.appendReplacement(sp, drop ? "" : Matcher.quoteReplacement(ms.group()));
          }
          ms.appendTail(sp);
          x = sp.toString();
        }
        // In values files only leaf value elements are scanned, body being their attributes plus
        // text; in other files every prefixed attribute value is scanned.
        Matcher m = values
            ? Pattern.compile("\\s*<(item|color|dimen|string|integer|bool|drawable)\\b([^>]*?)(/>|>([^<]*)</\\1>)").matcher(x)
            : Pattern.compile("\\s+[\\w]+:[\\w]+=\"([^\"]*)\"").matcher(x);
        while (m.find()) {
          String body = values ? m.group(2) + " " + (m.group(4) == null ? "" : m.group(4)) : m.group(1);
          boolean drop = false;
          Matcher r = REF.matcher(body);
          while (r.find() && !drop) {
            String type = r.group(2), name = r.group(3);
            // References with a package prefix are not checked, ? references only when they name
            // attr, and id and macro references never, since ids are created on use.
            if (r.group(1) != null && !r.group(1).equals("android")) continue;
            if (body.charAt(r.start()) == '?' && !type.equals("attr")) continue;
            if (type.equals("id") || type.equals("macro")) continue;
            if (!defined.contains(type + "/" + name)) drop = true;
          }
          if (drop) removed++;
          m.appendReplacement(sb, drop ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        // Compared with the text read before the style pass, so a file whose only change was a
        // removed style is still written.
        if (!sb.toString().equals(x0)) Files.writeString(f, sb.toString());
      }
      if (removed == 0) break;
      System.out.println("[android-prep] pruned " + removed + " values/attributes that refer to missing resources");
    }
  }

  // ---- resource names (R field name -> real resource name, e.g. Theme_App -> Theme.App) ----
  static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /**
   * The type is the directory name before the first '-', e.g. drawable-hdpi gives drawable and
   * values-v31 gives values. Only top-level elements of values files are read; other files
   * register their name up to the first dot, e.g. ic_launcher.9.png gives drawable ic_launcher.
   * Any .xml file also contributes its @+id/ names. A missing directory adds nothing.
   */
  static void collectResourceNames(Path resDir, Map<String, Map<String, String>> names) throws Exception {
    if (!Files.isDirectory(resDir)) return;
    List<Path> dirs;
    try (Stream<Path> s = Files.list(resDir)) {
      dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
    }
    for (Path d : dirs) {
      String type = d.getFileName().toString().split("-")[0];
      List<Path> files;
      try (Stream<Path> s = Files.list(d)) {
        files = s.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path f : files) {
        String fn = f.getFileName().toString();
        if (type.equals("values")) {
          Document doc = parseXml(f);
          NodeList nl = doc.getDocumentElement().getChildNodes();
          for (int i = 0; i < nl.getLength(); i++) {
            if (!(nl.item(i) instanceof Element)) continue;
            Element el = (Element) nl.item(i);
            String tag = el.getTagName(), name = el.getAttribute("name");
            if (name.isEmpty()) continue;
            String t;
            switch (tag) {
              case "item": t = el.getAttribute("type"); break;
              // All array flavours share the array type, so a string-array and an integer-array of
              // one name collide as in R.
              case "string-array": case "integer-array": case "array": t = "array"; break;
              case "declare-styleable":
                t = "styleable";
                NodeList ch = el.getElementsByTagName("attr");
                for (int j = 0; j < ch.getLength(); j++) {
                  String an = ((Element) ch.item(j)).getAttribute("name");
                  // A styleable's own non-framework attrs also define attr names, since aapt
                  // creates attr entries for them.
                  if (!an.startsWith("android:")) put(names, "attr", an);
                }
                break;
              case "eat-comment": case "public": case "skip": continue;
              default: t = tag;
            }
            if (!t.isEmpty()) put(names, t, name);
          }
        } else {
          int dot = fn.indexOf('.');
          put(names, type, dot < 0 ? fn : fn.substring(0, dot));
        }
        if (fn.endsWith(".xml")) {
          Matcher m = NEW_ID.matcher(Files.readString(f));
          while (m.find()) put(names, "id", m.group(1));
        }
      }
    }
  }

  /**
   * The field name replaces '.' and '-' with '_', e.g. Theme.App gives Theme_App; putIfAbsent
   * keeps the first resource name found for a field.
   */
  static void put(Map<String, Map<String, String>> names, String type, String name) {
    names.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_').replace('-', '_'), name);
  }

  // ---- R.java / R.txt model ----
  static final class RClass {
    /**
     * Type to (field name to value), sorted so generated classes list types and fields in a stable
     * order.
     */
    final Map<String, Map<String, Integer>> ints = new TreeMap<>();
    /**
     * Styleable arrays keyed by field name only, so arrays of different R classes share one
     * namespace.
     */
    final Map<String, int[]> arrays = new TreeMap<>();

    Integer get(String type, String name) {
      return ints.getOrDefault(type, Map.of()).get(name);
    }

    /**
     * Adds styleable when there are arrays, even without styleable index ints.
     */
    Set<String> types() {
      Set<String> s = new TreeSet<>(ints.keySet());
      if (!arrays.isEmpty()) s.add("styleable");
      return s;
    }

    /**
     * Values from the other class overwrite same-named fields; only the names matter to callers.
     */
    void mergeNames(RClass o) {
      o.ints.forEach((t, m) -> ints.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
      arrays.putAll(o.arrays);
    }

    /**
     * Accepts R.txt lines such as "int color primary 0x7f050001" and "int[] styleable Foo {
     * 0x7f030001, 0x7f030002 }"; group 1 marks an array.
     */
    static final Pattern TXT = Pattern.compile("^int(\\[\\])? (\\w+) (\\w+) (.*)$");

    static RClass parseTxt(Path p) throws IOException {
      RClass r = new RClass();
      for (String line : Files.readAllLines(p)) {
        Matcher m = TXT.matcher(line.trim());
        if (!m.matches()) continue;
        // Integer.decode reads both hex ids and decimal styleable indices.
        if (m.group(1) != null) r.arrays.put(m.group(3), parseIntList(m.group(4).replaceAll("[{}]", "")));
        else r.ints.computeIfAbsent(m.group(2), k -> new TreeMap<>()).put(m.group(3), Integer.decode(m.group(4).trim()));
      }
      return r;
    }

    static final Pattern CLASS = Pattern.compile("public\\s+static\\s+(?:final\\s+)?class\\s+(\\w+)");
    static final Pattern INT = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern ARR = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s*\\[\\]\\s*(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\]\\s*)?\\{([^}]*)\\}\\s*;");

    /**
     * Comments are stripped, then each nested "public static class" header starts a span reaching
     * to the next header or the end; fields in a span belong to that class. The outer R class
     * lacks static and starts no span, and a field after a nested class's closing brace would
     * still be counted for it.
     */
    static RClass parseJava(Path p) throws IOException {
      RClass r = new RClass();
      String src = Files.readString(p).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
      Matcher cm = CLASS.matcher(src);
      List<int[]> spans = new ArrayList<>();
      List<String> typeNames = new ArrayList<>();
      while (cm.find()) {
        spans.add(new int[] {cm.start()});
        typeNames.add(cm.group(1));
      }
      for (int i = 0; i < spans.size(); i++) {
        int from = spans.get(i)[0], to = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
        String body = src.substring(from, to), type = typeNames.get(i);
        Matcher im = INT.matcher(body);
        while (im.find()) r.ints.computeIfAbsent(type, k -> new TreeMap<>()).put(im.group(1), Integer.decode(im.group(2)));
        Matcher am = ARR.matcher(body);
        while (am.find()) r.arrays.put(am.group(1), parseIntList(am.group(2)));
      }
      return r;
    }
  }

  /**
   * Empty pieces are skipped, so "{}" and "" give an empty array; each number may be hex or
   * decimal.
   */
  static int[] parseIntList(String s) {
    return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(x -> Integer.decode(x)).toArray();
  }

  /**
   * Null-safe so a value absent from aapt's R.txt prints as "null" in mismatch messages.
   */
  static String hex(Integer v) {
    return v == null ? "null" : String.format("0x%08x", v);
  }

  // ---- small file helpers ----
  static List<Path> readPathList(Path f) throws IOException {
    String s = Files.exists(f) ? Files.readString(f).trim() : "";
    if (s.isEmpty()) return new ArrayList<>();
    // Split on the platform path separator, the form dependency:build-classpath writes.
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static String manifestPackage(Path manifest) throws Exception {
    if (!Files.exists(manifest)) return null;
    String pkg = parseXml(manifest).getDocumentElement().getAttribute("package");
    return pkg.isEmpty() ? null : pkg;
  }

  /**
   * Not namespace-aware, so names keep their prefix and getAttribute("android:name") works in
   * mergeActivities.
   */
  static Document parseXml(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(false);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  interface EntryFilter {
    boolean keep(String name);
  }

  /**
   * Directory entries are skipped and parent folders created on demand; an entry whose normalized
   * path leaves dest, e.g. "../x", throws IOException, and existing files are overwritten.
   */
  static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        if (e.isDirectory() || !filter.keep(e.getName())) continue;
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Files.walk visits a directory before its contents, so folders exist before files are copied;
   * the relative path goes through toString so it resolves on the target's file system.
   */
  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Reverse lexicographic order puts every child path before its parent, so each directory is
   * empty when deleted; the list is collected before the first delete.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /** Permutes the type byte of 0x7fTTEEEE resource ids inside resources.arsc and binary XML. */
  static final class ArscTypeSwap {
    /**
     * Only package 0x7f ids change; the package and entry parts are kept. Example with
     * typeMap[1]=4 and typeMap[4]=1: 0x7f040002 becomes 0x7f010002, and applying the map again
     * gives 0x7f040002.
     */
    static int mapId(int id, int[] typeMap) {
      if ((id >>> 24) != 0x7f) return id;
      int t = (id >>> 16) & 0xff;
      return (id & 0xff00ffff) | (typeMap[t] << 16);
    }

    static boolean isRef(int dataType) {
      // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
      return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08;
    }

    /**
     * A Res_value is size (2), reserved (1), dataType (1), data (4), so the type is at +3 and the
     * id at +4; non-reference values are left alone.
     */
    static void mapValue(java.nio.ByteBuffer b, int valueOffset, int[] typeMap) {
      int dataType = b.get(valueOffset + 3) & 0xff;
      if (isRef(dataType)) b.putInt(valueOffset + 4, mapId(b.getInt(valueOffset + 4), typeMap));
    }

    /**
     * Walks the top-level chunks after the table header by their sizes and rewrites package chunks
     * in place, returning the same array.
     */
    static byte[] rewriteArsc(byte[] data, int[] typeMap) {
      java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      int tableHeader = b.getShort(2) & 0xffff;
      int pos = tableHeader;
      while (pos < data.length) {
        int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
        if (type == 0x0200) rewritePackage(b, pos, typeMap);
        pos += size;
      }
      return data;
    }

    static void rewritePackage(java.nio.ByteBuffer b, int pkg, int[] typeMap) {
      // The package header holds its id at +8 and a 256-byte UTF-16 name at +12, followed by the
      // offset of the type string pool; only the app package 0x7f is rewritten.
      int headerSize = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
      int pkgId = b.getInt(pkg + 8);
      if (pkgId != 0x7f) return;
      int typeStrings = pkg + b.getInt(pkg + 12 + 256);
      // swap the names in the type string pool: index = type id - 1
      int count = b.getInt(typeStrings + 8);
      int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
      int[] orig = new int[count];
      for (int i = 0; i < count; i++) orig[i] = b.getInt(offsets + 4 * i);
      for (int i = 0; i < count; i++) {
        int newIndex = typeMap[i + 1] - 1;
        if (newIndex >= count) throw new IllegalStateException("type id " + typeMap[i + 1] + " beyond the " + count + " types aapt wrote");
        b.putInt(offsets + 4 * newIndex, orig[i]);
      }
      // Walks the chunks after the package header (string pools, type specs, types) by size; both
      // spec and type chunks carry their type id byte at +8.
      int pos = pkg + headerSize;
      while (pos < pkg + size) {
        int type = b.getShort(pos) & 0xffff, chunkHeader = b.getShort(pos + 2) & 0xffff, chunkSize = b.getInt(pos + 4);
        if (type == 0x0202) { // RES_TABLE_TYPE_SPEC_TYPE
          b.put(pos + 8, (byte) typeMap[b.get(pos + 8) & 0xff]);
        } else if (type == 0x0201) { // RES_TABLE_TYPE_TYPE
          b.put(pos + 8, (byte) typeMap[b.get(pos + 8) & 0xff]);
          int flags = b.get(pos + 9) & 0xff;
          if ((flags & 0x01) != 0) throw new IllegalStateException("sparse type chunk not supported");
          // The offset table follows the chunk header; -1 marks an absent entry. Sparse and
          // compact layouts have other encodings and throw instead.
          int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
          for (int e = 0; e < entryCount; e++) {
            int off = b.getInt(pos + chunkHeader + 4 * e);
            if (off == -1) continue;
            int entry = pos + entriesStart + off;
            int entrySize = b.getShort(entry) & 0xffff, entryFlags = b.getShort(entry + 2) & 0xffff;
            if ((entryFlags & 0x0008) != 0) throw new IllegalStateException("compact entries not supported");
            if ((entryFlags & 0x0001) != 0) { // map entry (bag): parent, count, then ResTable_map[]
              // A bag entry stores its parent id after the key, then a count of 12-byte
              // ResTable_map items, each a name id followed by a Res_value, starting at the
              // entry's own size.
              b.putInt(entry + 8, mapId(b.getInt(entry + 8), typeMap));
              int n = b.getInt(entry + 12);
              int m = entry + entrySize;
              for (int k = 0; k < n; k++, m += 12) {
                b.putInt(m, mapId(b.getInt(m), typeMap));
                mapValue(b, m + 4, typeMap);
              }
            } else {
              // A plain entry's Res_value directly follows its header.
              mapValue(b, entry + entrySize, typeMap);
            }
          }
        }
        pos += chunkSize;
      }
    }

    static boolean isBinaryXml(byte[] d) {
      // Binary XML starts with chunk type 0x0003 and header size 8, little-endian; text XML never
      // starts with byte 0x03.
      return d.length > 8 && d[0] == 0x03 && d[1] == 0x00 && d[2] == 0x08 && d[3] == 0x00;
    }

    static byte[] rewriteXml(byte[] data, int[] typeMap) {
      java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
      // Chunks after the document header are walked by size; string pools and end tags pass
      // unchanged.
      int pos = b.getShort(2) & 0xffff;
      while (pos < data.length) {
        int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
        if (type == 0x0180) { // RES_XML_RESOURCE_MAP_TYPE
          // The resource map holds one attribute id per 4 bytes; it is rewritten so attribute
          // names keep resolving to the swapped ids.
          for (int p = pos + header; p < pos + size; p += 4) b.putInt(p, mapId(b.getInt(p), typeMap));
        } else if (type == 0x0102) { // RES_XML_START_ELEMENT_TYPE
          int ext = pos + header;
          // The start-element extension gives where attributes begin, their size and count; each
          // attribute's typed value sits 12 bytes in, after namespace, name and raw value.
          int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, attrCount = b.getShort(ext + 12) & 0xffff;
          for (int i = 0; i < attrCount; i++) mapValue(b, ext + attrStart + i * attrSize + 12, typeMap);
        } else if (type == 0x0104) { // RES_XML_CDATA_TYPE
          mapValue(b, pos + header + 4, typeMap);
        }
        pos += size;
      }
      return data;
    }

    /**
     * Copies every entry, rewriting resources.arsc and binary XML in memory. resources.arsc and
     * entries stored in the input are written STORED, which ZipOutputStream accepts only with
     * size, compressed size and CRC set; the rest are deflated by default.
     */
    static void rewriteApk(Path in, Path out, int[] typeMap) throws IOException {
      try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(in)));
           ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
        ZipEntry e;
        while ((e = zin.getNextEntry()) != null) {
          byte[] d = zin.readAllBytes();
          if (e.getName().equals("resources.arsc")) d = rewriteArsc(d, typeMap);
          else if (e.getName().endsWith(".xml") && isBinaryXml(d)) d = rewriteXml(d, typeMap);
          ZipEntry n = new ZipEntry(e.getName());
          if (e.getMethod() == ZipEntry.STORED || e.getName().equals("resources.arsc")) {
            n.setMethod(ZipEntry.STORED);
            n.setSize(d.length);
            n.setCompressedSize(d.length);
            CRC32 crc = new CRC32();
            crc.update(d);
            n.setCrc(crc.getValue());
          }
          zout.putNextEntry(n);
          zout.write(d);
          zout.closeEntry();
        }
      }
    }

    /**
     * Every 0x7f followed by six hex digits on a line is remapped, covering single ids and
     * styleable arrays alike, e.g. "int attr foo 0x7f010000" with 1 and 4 swapped becomes
     * 0x7f040000; indices and framework ids are untouched.
     */
    static void rewriteRTxt(Path in, Path out, int[] typeMap) throws IOException {
      List<String> lines = new ArrayList<>();
      Matcher m;
      for (String line : Files.readAllLines(in)) {
        StringBuffer sb = new StringBuffer();
        m = Pattern.compile("0x7f[0-9a-fA-F]{6}").matcher(line);
        while (m.find()) m.appendReplacement(sb, String.format("0x%08x", mapId(Integer.decode(m.group()), typeMap)));
        m.appendTail(sb);
        lines.add(sb.toString());
      }
      Files.write(out, lines);
    }
  }
}
