#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (API 29) together with the served AARs' resources.

Unpacks the AARs that Maven copied into target/aar-files/ into target/aar/<artifact>-<version>/, copies their res/ into target/res-libs/
with the few entries that aapt 29 cannot read rewritten (aapt2-only <id>/<macro> tags, android: attributes
redeclared with a format, -v30+ folders), then runs aapt once for the app and every library package.
Writes target/generated-sources/r/**/R.java, compiled into target/r.jar, target/resources.ap_ (the resource
package Robolectric loads), and target/java-view (the Java sources Kotlin reads, without the tree's copies of R).
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
aars = os.path.join(target, 'aar')
libs = os.path.join(target, 'res-libs')
framework = '/usr/share/android-framework-res/framework-res.apk'


def sanitize_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'(<attr)( format="[^"]*")( name="android:[^"]+")', r'\1\3', text)
    # android:lStar is newer than aapt's framework (API 29); ColorStateListItem keeps its own lStar attr.
    text = text.replace('<attr name="android:lStar"/>', '')
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def copy_res(name, src):
    macros = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(dirpath, f), encoding='utf-8').read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    dst = os.path.join(libs, name)
    for folder in os.listdir(src):
        version = re.search(r'-v(\d+)$', folder)
        if version and int(version.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith('values'):
                text = sanitize_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, folder, f), 'w', encoding='utf-8').write(text)
    return dst


def unpack_aars():
    for f in sorted(os.listdir(os.path.join(target, 'aar-files'))):
        dst = os.path.join(aars, f[:-len('.aar')])
        if f.endswith('.aar') and not os.path.exists(os.path.join(dst, 'AndroidManifest.xml')):
            zipfile.ZipFile(os.path.join(target, 'aar-files', f)).extractall(dst)
        drop_replaced(os.path.join(dst, 'classes.jar'))


def drop_replaced(jar):
    # A served class that a stand-in in stubs/ replaces (with its inner classes) leaves the AAR's classes.jar:
    # each class stands once on the class path.
    stubs = os.path.join(root, 'stubs')
    replaced = {os.path.relpath(os.path.join(d, f), stubs)[:-len('.java')]
                for d, _, fs in os.walk(stubs) for f in fs if f.endswith('.java')}
    if not os.path.exists(jar):
        return
    with zipfile.ZipFile(jar) as z:
        entries = [(i, z.read(i)) for i in z.infolist()]
    kept = [(i, data) for i, data in entries if re.sub(r'(\$.*)?\.class$', '', i.filename) not in replaced]
    if len(kept) < len(entries):
        with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
            for i, data in kept:
                z.writestr(i, data)


def java_view():
    # Kotlin reads Java sources for resolution; it gets them through a linked view of src/main/java and stubs/
    # without the copies of R in the tree, which would hide the generated R.
    view = os.path.join(target, 'java-view')
    shutil.rmtree(view, ignore_errors=True)
    skip = re.compile(r'^com/fenvania/caldetra/R(\$\w+)?\.java$|^com/scwang/.*/R\$\w+\.java$|^com/bytedance/gromore/R\$\w+\.java$')
    for source in ('src/main/java', 'stubs'):
        base = os.path.join(root, source)
        for d, _, fs in os.walk(base):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), base)
                if f.endswith('.java') and not skip.search(rel):
                    os.makedirs(os.path.join(view, os.path.dirname(rel)), exist_ok=True)
                    os.symlink(os.path.join(d, f), os.path.join(view, rel))


def main():
    java_view()
    unpack_aars()
    shutil.rmtree(libs, ignore_errors=True)
    packages, dirs = [], []
    for name in sorted(os.listdir(aars)):
        manifest = os.path.join(aars, name, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        packages.append(re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1))
        res = os.path.join(aars, name, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dirs.append(copy_res(name, res))
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m',
               '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', framework,
               '-S', os.path.join(root, 'src', 'main', 'res')]
    for d in dirs:
        command += ['-S', d]
    command += ['--extra-packages', ':'.join(p for p in packages if p != 'com.fenvania.caldetra'),
                '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    code = subprocess.run(command).returncode
    for dirpath, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(dirpath, f)
            text = re.sub(r'(public static (?:final )?int ColorStateListItem_)lStar(\s*=\s*\w+;)',
                          r'\1lStar\2\n        \1android_lStar\2', open(path, encoding='utf-8').read())
            open(path, 'w', encoding='utf-8').write(text)
    if code == 0:
        code = compile_r(gen)
    sys.exit(code)


def compile_r(gen):
    # R is compiled apart into target/r.jar: the tree keeps copies of R under the same paths.
    classes = os.path.join(target, 'r-classes')
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(os.path.join(target, 'empty-sourcepath'), exist_ok=True)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    code = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', classes] + sources).returncode
    if code == 0:
        with zipfile.ZipFile(os.path.join(target, 'r.jar'), 'w') as jar:
            for d, _, fs in os.walk(classes):
                for f in fs:
                    jar.write(os.path.join(d, f), os.path.relpath(os.path.join(d, f), classes))
    return code


if __name__ == '__main__':
    main()
