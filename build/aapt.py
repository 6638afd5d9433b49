#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar and packages the app's resources with theirs.

Maven puts no AAR on a class path, and Debian's aapt (v1) is the resource packager here:
1. each AAR's classes.jar and libs/*.jar go into target/classes, or target/test-classes for the
   test-only ones;
2. each AAR's res is copied to target/aar/res/<name>, rewritten where aapt v1 rejects aapt2 forms;
3. a small framework apk adds the framework resources newer than Debian's framework-res.apk;
4. aapt packages src/main/res with the libraries' res into target/resources.ap_ and writes the
   libraries' R classes to target/generated-sources/r. Its R for the app package is left out: the
   tracked R.java is the app's R, and res/values/public.xml pins each value to it.
Usage: build/aapt.py <target dir> <android-all jar>
"""
import io, os, re, shutil, subprocess, sys, zipfile

target, android_all = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(target, "aar")


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(dest, [n for n in jar.namelist() if not n.endswith("/")])


def copy_res(aar):
    """Returns the library's res folder copy and its package, or None when it has no resources."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if "R.txt" not in names or not z.read("R.txt").strip():
            return None
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        res = os.path.join(work, "res", os.path.basename(aar)[:-4])
        shutil.rmtree(res, ignore_errors=True)
        z.extractall(res, [n for n in names if n.startswith("res/") and not n.endswith("/")])
    rewrite(os.path.join(res, "res"))
    return os.path.join(res, "res"), package


def rewrite(res):
    """Rewrites the aapt2 forms that aapt v1 rejects into forms it takes."""
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    texts = {}
    for path in files:
        with open(path, encoding="utf-8") as f:
            texts[path] = f.read()
    macros = {}
    for path, text in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                      lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        texts[path] = text
    for path, text in texts.items():
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def framework_stub():
    """Framework resources that Debian's API 29 framework-res.apk lacks, pinned to their real ids."""
    stub = os.path.join(work, "framework")
    os.makedirs(os.path.join(stub, "res", "values"), exist_ok=True)
    values, public = [], []
    for kind, wanted in (("attr", re.compile(r"lStar$")), ("color", re.compile(r"system_\w+$"))):
        out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                             capture_output=True, text=True, check=True).stdout
        for name, value in re.findall(r"int (\w+) = (\d+);", out):
            if wanted.match(name):
                values.append(f'<attr name="{name}" format="float"/>' if kind == "attr"
                              else f'<color name="{name}">#ff000000</color>')
                public.append(f'<public type="{kind}" name="{name}" id="0x{int(value):08x}"/>')
    with open(os.path.join(stub, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(values) + "\n</resources>\n")
    with open(os.path.join(stub, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    with open(os.path.join(stub, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(stub, "framework-stub.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"),
                    "-S", os.path.join(stub, "res"), "-F", apk], check=True)
    return apk


main_aars = sorted(os.listdir(os.path.join(work, "main")))
for aar in main_aars:
    unpack_classes(os.path.join(work, "main", aar), os.path.join(target, "classes"))
for aar in sorted(os.listdir(os.path.join(work, "test"))):
    if aar not in main_aars:
        unpack_classes(os.path.join(work, "test", aar), os.path.join(target, "test-classes"))

libraries = [r for r in (copy_res(os.path.join(work, "main", aar)) for aar in main_aars) if r]
r_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-I", framework_stub(),
           "-S", "src/main/res"]
for res, _ in libraries:
    if os.path.isdir(res):
        command += ["-S", res]
command += ["--extra-packages", ":".join(sorted({p for _, p in libraries})),
            "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)


def values(java):
    """Maps class.name to value for each int field of an R.java."""
    found, kind = {}, None
    for line in java.splitlines():
        m = re.search(r"static final class (\w+)", line)
        kind = m.group(1) if m else kind
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m:
            found[kind + "." + m.group(1)] = int(m.group(2), 0)
    return found


app_r = os.path.join(r_dir, "com", "sellenor", "sensi_macro")
with open(os.path.join(app_r, "R.java")) as f:
    packaged = values(f.read())
shutil.rmtree(app_r)
with open("src/main/java/com/sellenor/sensi_macro/R.java") as f:
    tracked = values(f.read())
# attr alone can't keep its value: aapt v1 writes attr as type 0x01 (see res/values/public.xml).
wrong = [k for k in packaged if k in tracked and packaged[k] != tracked[k] and not k.startswith("attr.")]
if wrong:
    sys.exit("res/values/public.xml: these differ from R.java: " + ", ".join(sorted(wrong)))
