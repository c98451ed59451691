#!/usr/bin/env python3
"""The Android part of the build: puts each unpacked aar's classes on the classpath, compiles the
app's res with the libraries' res through Debian's aapt (v1), writes R for the app and for every
library package, and tells Robolectric where the resources are.
Usage: android_res.py <target dir>   (run by pom.xml after maven-dependency-plugin copied the aars)"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
here = os.path.dirname(os.path.abspath(__file__))
framework = "/usr/share/android-framework-res/framework-res.apk"
aars = sorted(a[:-4] for a in glob.glob(target + "/aars/*.aar"))
classes = target + "/classes"
os.makedirs(classes, exist_ok=True)

# Done again whenever the set of aars changes.
stamp = target + "/aars/.prepared"
if not os.path.exists(stamp) or open(stamp).read() != "\n".join(aars):
    for d in aars:
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(d + ".aar") as z:
            z.extractall(d)
    for d in aars:
        for jar in [d + "/classes.jar"] + glob.glob(d + "/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    attrs = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True, check=True).stdout
    with open(target + "/framework-attrs.txt", "w") as f:
        f.write("\n".join(sorted(set(re.findall(r"android:attr/([A-Za-z0-9_]+)", attrs)))))
    res = [d + "/res" for d in aars if os.path.isdir(d + "/res")]
    subprocess.run([sys.executable, here + "/fixres.py", target + "/framework-attrs.txt"] + res, check=True)
    open(stamp, "w").write("\n".join(aars))

packages, res = ["com.calrolin.uikit"], []
for d in aars:
    if os.path.isdir(d + "/res"):
        res += ["-S", d + "/res"]
    if os.path.exists(d + "/R.txt") and os.path.getsize(d + "/R.txt") > 0:
        packages.append(re.search(r'package="([^"]+)"', open(d + "/AndroidManifest.xml").read()).group(1))

gen = target + "/generated-sources/r"
os.makedirs(gen, exist_ok=True)
apk = os.path.abspath(target + "/resources.ap_")
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res"] + res + ["--extra-packages", ":".join(packages), "-I", framework,
                "-J", gen, "-F", apk], check=True)

props = target + "/test-classes/com/android/tools"
os.makedirs(props, exist_ok=True)
with open(props + "/test_config.properties", "w") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
            "android_custom_package=com.zensaza.avatarmaker\n")
