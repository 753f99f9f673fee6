#!/usr/bin/env python3
"""Android part of the Maven build, run at generate-sources.

Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
class path (target/classes), merges their assets, rewrites their resources so that Debian's aapt 1
links them against the API 29 framework-res.apk, pins the numeric ids of the given R classes with
a generated public.xml, and runs aapt: target/resources.ap_ for Robolectric and an R class per
library package under target/generated-sources/r.

Usage: android_resources.py <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = sys.argv[1]
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
ASSETS = os.path.join(TARGET, "assets")
EXTRA_RES = os.path.join(TARGET, "extra-res")
APP_RES = os.path.join(BASE, "src", "main", "res")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
GIVEN_R = [os.path.join(BASE, "src", "main", "java", *p.split("/"), "R.java")
           for p in ("com/app/eodusersapp", "androidx/recyclerview", "androidx/coordinatorlayout")]
# aapt 1 pins these types through public.xml; it cannot pin attr or anim.
PINNED = ("layout", "id", "string", "color", "dimen", "drawable", "style", "menu", "mipmap", "xml", "font")
BROAD_FORMAT = "reference|color|dimension|float|integer|boolean|string|fraction"


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:(\w+/\w+)", out))


def unpack(aar):
    dest = os.path.join(UNPACKED, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = glob.glob(os.path.join(dest, "classes.jar")) + glob.glob(os.path.join(dest, "libs", "*.jar"))
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith(".class") and not name.endswith("module-info.class"):
                    z.extract(name, CLASSES)
    if os.path.isdir(os.path.join(dest, "assets")):
        shutil.copytree(os.path.join(dest, "assets"), ASSETS, dirs_exist_ok=True)
    return dest


def rewrite(res_dirs, known):
    """Makes aapt2-era library resources readable by aapt 1 against the API 29 framework."""
    macros, local_attrs = {}, set()
    files = [f for d in res_dirs for f in glob.glob(os.path.join(d, "*", "*.xml"))]
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()

    def missing(kind, name):
        return kind + "/" + name not in known

    def styleable_attr(m):
        if missing("attr", m.group(1)):
            local_attrs.add(m.group(1))
            return '<attr name="android_%s"/>' % m.group(1)
        return m.group(0)

    for f in files:
        text = original = open(f, encoding="utf-8").read()
        is_values = os.path.basename(os.path.dirname(f)).startswith("values")
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r"@android:color/(\w+)", lambda m: "#FF808080" if missing("color", m.group(1)) else m.group(0), text)
        text = re.sub(r"\?android:attr/(\w+)", lambda m: "@null" if missing("attr", m.group(1)) else m.group(0), text)
        text = re.sub(r"@android:(\w+)/(\w+)", lambda m: "@null" if missing(m.group(1), m.group(2)) else m.group(0), text)
        if is_values:
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr (format="[^"]*" )?name="(android:\w+)"( format="[^"]*")?', r'<attr name="\2"', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)
            text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                          lambda m: "" if missing("attr", m.group(1)) else m.group(0), text)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if missing("attr", m.group(1)) else m.group(0), text)
        if text != original:
            open(f, "w", encoding="utf-8").write(text)
    return local_attrs


def given_ids():
    ids = {}
    for path in GIVEN_R:
        kind = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.search(r"static final int (\w+) = (\d+);", line)
            if m and kind in PINNED:
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def aapt(res_dirs, packages):
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", ASSETS, "-F", os.path.join(TARGET, "resources.ap_"), "-m", "-J", GEN,
            "--extra-packages", ":".join(packages), "--output-text-symbols", TARGET]
    subprocess.run(cmd, check=True)


def up_to_date():
    """True when the resource apk is newer than every input of this script."""
    apk = os.path.join(TARGET, "resources.ap_")
    inputs = [MANIFEST, __file__, os.path.join(BASE, "pom.xml")] + GIVEN_R + glob.glob(os.path.join(AARS, "*.aar"))
    inputs += [os.path.join(d, f) for d, _, files in os.walk(APP_RES) for f in files] + [APP_RES]
    return os.path.exists(apk) and os.path.isdir(GEN) and os.path.getmtime(apk) > max(map(os.path.getmtime, inputs))


def main():
    if up_to_date():
        return
    shutil.rmtree(UNPACKED, ignore_errors=True)
    shutil.rmtree(ASSETS, ignore_errors=True)
    shutil.rmtree(EXTRA_RES, ignore_errors=True)
    os.makedirs(ASSETS)
    known = framework_names()
    libs = [unpack(a) for a in sorted(glob.glob(os.path.join(AARS, "*.aar")))]
    lib_res = [os.path.join(d, "res") for d in libs if os.path.isdir(os.path.join(d, "res"))]
    local_attrs = rewrite(lib_res, known)
    os.makedirs(os.path.join(EXTRA_RES, "values"))
    with open(os.path.join(EXTRA_RES, "values", "android_attrs.xml"), "w") as f:
        f.write("<resources>\n")
        for name in sorted(local_attrs):
            f.write('    <attr name="android_%s" format="%s"/>\n' % (name, BROAD_FORMAT))
        f.write("</resources>\n")

    packages = []
    for d in libs:
        if os.path.exists(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
            if pkg not in packages and pkg not in ("androidx.recyclerview", "androidx.coordinatorlayout"):
                packages.append(pkg)

    res_dirs = [EXTRA_RES, APP_RES] + lib_res
    ids = given_ids()
    with open(os.path.join(EXTRA_RES, "values", "given_ids.xml"), "w") as f:
        f.write("<resources>\n")
        for kind, name in sorted(ids):
            if kind == "id":
                f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    aapt(res_dirs, packages)
    # R field names stand for resource names whose dots became underscores (styles)
    dump = subprocess.run(["aapt", "dump", "resources", os.path.join(TARGET, "resources.ap_")],
                          capture_output=True, text=True, check=True).stdout
    defined = dict(((k, n.replace(".", "_")), n) for k, n in re.findall(r"spec resource 0x7f\w+ [\w.]+:(\w+)/([\w.]+):", dump))
    with open(os.path.join(EXTRA_RES, "values", "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
            if (kind, name) in defined:
                f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, defined[(kind, name)], value))
        f.write("</resources>\n")
    aapt(res_dirs, packages)
    for path in GIVEN_R:
        generated = os.path.join(GEN, os.path.relpath(path, os.path.join(BASE, "src", "main", "java")))
        if os.path.exists(generated):
            os.remove(generated)
    symbols = dict(((k, n), int(v, 16)) for k, n, v in
                   re.findall(r"^int (\w+) (\w+) (0x\w+)$", open(os.path.join(TARGET, "R.txt")).read(), re.M))
    wrong = [(k, n) for (k, n), v in ids.items() if (k, n) in symbols and symbols[(k, n)] != v]
    if wrong:
        sys.exit("ids not kept: %s" % wrong[:10])


if __name__ == "__main__":
    main()
