#!/usr/bin/env python3
"""Unpacks the library aars and runs Debian's aapt (see ../shared/BUILD.md).

resources.py <basedir> <targetdir> <framework-res.apk>
- main aars: classes.jar (and libs/*.jar) into target/classes, res/ dirs to aapt;
- test-only aars (e.g. androidx.test monitor): classes into target/test-classes;
- refresh-layout-kernel is built against the support library: it is jetified first;
- one aapt call writes R (app and library packages) and target/resources.ap_.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
JETIFY = ('refresh-layout-kernel',)


def read_cp(name):
    path = os.path.join(target, name)
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def jetifier_classpath():
    out = os.path.join(target, 'jetifier.cp')
    if not os.path.exists(out):
        subprocess.run(['mvn', '-q', '-f', os.path.join(base, 'build', 'jetifier.xml'),
                        'dependency:build-classpath', '-Dmdep.outputFile=' + out], check=True)
    with open(out) as f:
        return f.read().strip()


def jetify(aar):
    out = os.path.join(target, 'jetified', os.path.basename(aar))
    if not os.path.exists(out):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        subprocess.run(['java', '-cp', jetifier_classpath(), os.path.join(base, 'build', 'Jetify.java'),
                        aar, out], check=True)
    return out


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    if any(j in name for j in JETIFY):
        aar = jetify(aar)
    dest = os.path.join(target, 'aar', name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
    jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
    marker = os.path.join(classes_dir, '.aar-' + name)
    if not os.path.exists(marker):
        os.makedirs(classes_dir, exist_ok=True)
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.startswith('META-INF/') or member.startswith('META-INF/services/'):
                            z.extract(member, classes_dir)
        open(marker, 'w').close()
    res = os.path.join(dest, 'res')
    package = None
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        package = m and m.group(1)
    has_res = os.path.isdir(res) and any(os.scandir(res))
    return (res if has_res else None), package


main = [p for p in read_cp('main.cp') if p.endswith('.aar')]
test_only = [p for p in read_cp('test.cp') if p.endswith('.aar') and p not in main]
res_dirs, packages = [], []
for aar in main:
    res, package = unpack(aar, os.path.join(target, 'classes'))
    if res:
        res_dirs.append(res)
        packages.append(package)
for aar in test_only:
    unpack(aar, os.path.join(target, 'test-classes'))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(base, 'src/main/res')]
for res in res_dirs:
    cmd += ['-S', res]
assets = os.path.join(base, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', framework, '-J', gen,
        '--extra-packages', ':'.join(sorted(set(packages))), '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)
